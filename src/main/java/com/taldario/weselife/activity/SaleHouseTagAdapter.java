/*
 * Shows house tags in a RecyclerView, each row a text label whose text color and background color
 * come from its HouseListTagEntity. Callers fill the list with setEntities or addEntities, and
 * both redraw every row; each ViewHolder binds its nameTv through ButterKnife when it is created.
 */
package com.taldario.weselife.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.HouseListTagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：楼盘列表标签适配器
 */
public class SaleHouseTagAdapter extends RecyclerView.Adapter<SaleHouseTagAdapter.ViewHolder> {
    private List<HouseListTagEntity> mEntities = new ArrayList<>();
    private Context mContext;

    public SaleHouseTagAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Appends to the current list, recreating it if setEntities left it null; the argument must
     * not be null.
     */
    public void addEntities(List<HouseListTagEntity> mEntities) {
        if(this.mEntities == null){
            this.mEntities = new ArrayList<>();
        }
        this.mEntities.addAll(mEntities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy; null is allowed, since getItemCount then
     * reports 0.
     */
    public void setEntities(List<HouseListTagEntity> mEntities){
        this.mEntities = mEntities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_sale_house_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseListTagEntity houseListTagEntity = mEntities.get(position);
        holder.nameTv.setText(houseListTagEntity.getText());
        // Both color strings must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // binding throws IllegalArgumentException.
        holder.nameTv.setTextColor(Color.parseColor(houseListTagEntity.getColor()));
        holder.itemView.setBackgroundColor(Color.parseColor(houseListTagEntity.getBackgroundColor()));
    }

    @Override
    public int getItemCount() {
        return mEntities == null ? 0 :mEntities.size() ;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
