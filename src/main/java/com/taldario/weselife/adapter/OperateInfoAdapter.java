/*
 * Shows a RecyclerView list of plain strings, one row per string in a single text view.
 * setEntities replaces the list and addEntities appends to it; both redraw all rows, and
 * onBindViewHolder writes the string at each position into the row.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;

import java.util.ArrayList;
import java.util.List;

public class OperateInfoAdapter extends RecyclerView.Adapter<OperateInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Can be set to null by setEntities; getItemCount then returns zero and addEntities makes a
     * fresh list first.
     */
    private List<String> mEntities = new ArrayList<>();

    public OperateInfoAdapter(Context context) {
        mContext = context;
    }

    public void addEntities(List<String> entities) {
        if (mEntities == null)
            mEntities = new ArrayList<>();
        // Appends after existing strings; a null argument makes addAll throw.
        mEntities.addAll(entities);
        notifyDataSetChanged();
    }

    public void setEntities(List<String> entities) {
        // Stores the caller's list reference, with no copy.
        mEntities = entities;
        notifyDataSetChanged();
    }

    @Override
    public OperateInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_operateinfo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OperateInfoAdapter.ViewHolder holder, int position) {
        // The whole string goes into the view named operatingPersonnelTv; no label is added here.
        holder.operatingPersonnelTv.setText(mEntities.get(position));
    }

    @Override
    public int getItemCount() {
        return mEntities == null ? 0 : mEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operatingPersonnelTv)
        TextView operatingPersonnelTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
