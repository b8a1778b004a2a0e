/*
 * Shows a list of hospital entries, each row giving a name and a distance. Callers fill it through
 * addEntities, which appends, or setEntities, which replaces the list reference; both redraw every
 * row. Each new row inflates its layout and binds its two text views, and onBindViewHolder fills
 * them from the entry at that position.
 */
package com.taldario.weselife.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.VillageDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class HospitalsAdapter extends RecyclerView.Adapter<HospitalsAdapter.ViewHolder> {

    private Context mContext;
    private List<VillageDetailsEntity.HospitalList> mEntities = new ArrayList<>();

    public HospitalsAdapter(Context context) {
        this.mContext = context;
    }

    public void addEntities(List<VillageDetailsEntity.HospitalList> entities) {
        // Restores an empty list if setEntities left it null, so appending still works.
        if (mEntities == null) {
            mEntities = new ArrayList<>();
        }
        mEntities.addAll(entities);
        notifyDataSetChanged();
    }

    public void setEntities(List<VillageDetailsEntity.HospitalList> entities) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up on the next redraw.
        this.mEntities = entities;
        notifyDataSetChanged();
    }


    @Override
    public HospitalsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_hospitals, parent, false);
        return new HospitalsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HospitalsAdapter.ViewHolder holder, int position) {
        holder.nameTv.setText(mEntities.get(position).getName());
        holder.rangeTv.setText(mEntities.get(position).getDistance());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so passing null to setEntities shows an empty list.
        return mEntities == null ? 0 : mEntities.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.rangeTv)
        TextView rangeTv;

        public ViewHolder(View view) {
            super(view);
            // Fills nameTv and rangeTv from the row view; onBindViewHolder relies on both being
            // set.
            ButterKnife.bind(this, view);
        }
    }
}
