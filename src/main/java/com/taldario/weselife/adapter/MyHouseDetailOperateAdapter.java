/*
 * Shows a RecyclerView list of operation-log entries, one row per OperateListEntity with operator,
 * time and change text. Callers either replace the data with setEntities or append with
 * addEntities, and both redraw the whole list. onCreateViewHolder inflates a row whose holder
 * binds its three text views, and onBindViewHolder fills them from the entry at that position.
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
import com.taldario.weselife.entity.OperateListEntity;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyHouseDetailOperateAdapter extends RecyclerView.Adapter<MyHouseDetailOperateAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, but setEntities may replace it with null; getItemCount then reports zero rows,
     * and addEntities builds a new list before appending.
     */
    private List<OperateListEntity> mEntities = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public MyHouseDetailOperateAdapter(Context context) {
        mContext = context;
    }

    public void addEntities(List<OperateListEntity> entities) {
        if (mEntities == null)
            mEntities = new ArrayList<>();
        // New entries go after the existing ones, so repeated pages build one growing list; a null
        // argument makes addAll throw.
        mEntities.addAll(entities);
        // A full redraw is used, so every visible row is rebound, not only the appended range.
        notifyDataSetChanged();
    }

    public void setEntities(List<OperateListEntity> entities) {
        // Stores the caller's list reference, so adapter and caller share one list from here on.
        mEntities = entities;
        notifyDataSetChanged();
    }

    @Override
    public MyHouseDetailOperateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_house_operate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHouseDetailOperateAdapter.ViewHolder holder, int position) {
        OperateListEntity operateListEntity = mEntities.get(position);
        // The localized label and the operator are joined by string concatenation, e.g. label +
        // operator; a null operator prints as "null".
        holder.operatingPersonnelTv.setText(mContext.getString(R.string.operate_) + operateListEntity.getOperator());
        holder.operatingTimeTv.setText(mContext.getString(R.string.operate_time_) + operateListEntity.getOperateTime());
        holder.changeInformationTv.setText(operateListEntity.getContent());
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so an empty or cleared adapter shows no rows instead of
        // throwing.
        return mEntities == null ? 0 : mEntities.size();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.operatingPersonnelTv)
        TextView operatingPersonnelTv;
        @BindView(R.id.operatingTimeTv)
        TextView operatingTimeTv;
        @BindView(R.id.changeInformationTv)
        TextView changeInformationTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
