/*
 * Lists HouseTypeConditionEntity price options as single text rows in a RecyclerView, reusing the
 * row layout of the house-type list. Each row shows the entity key, in black when the entity is
 * selected and in the c_999999 colour otherwise. Data comes in through setEntities (replace) or
 * addEntities (append), and both trigger a full redraw. Clicks are forwarded with the row's live
 * adapter position to the OnItemClickListener set by the caller, who decides what selecting means.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.HouseTypeConditionEntity;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SalePriceAdapter extends RecyclerView.Adapter<SalePriceAdapter.ViewHolder> {
    /**
     * Non-null at start so appends and counts work before the first setEntities.
     */
    private List<HouseTypeConditionEntity> entities = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    private Context mContext;

    public SalePriceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Mutates the held list in place; if it came from setEntities, the caller's list gains the new
     * items as well. A null list is first replaced with a new ArrayList.
     */
    public void addEntities(List<HouseTypeConditionEntity> entities) {
        if (this.entities == null) {
            this.entities = new ArrayList<>();
        }

        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference as given; later appends change that same object, and null shows no
     * rows.
     */
    public void setEntities(List<HouseTypeConditionEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public SalePriceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_sale_area,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull SalePriceAdapter.ViewHolder holder, int position) {
        holder.nameTv.setText(entities.get(position).getKey());
        // Colour is set on both paths so a recycled holder never keeps the previous entry's
        // selected colour.
        if (entities.get(position).isSelect()) {
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.c_999999));
        }
        // Re-registered on every bind, so the click always reports this holder's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken when the click happens rather than from position, so inserts or removals
                // since binding don't skew the index.
                int adapterPosition = holder.getAdapterPosition();
                mItemClickListener.onItemClick(v, adapterPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows when setEntities was given null.
        return entities == null ? 0 : entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * Holds one row's nameTv, filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
