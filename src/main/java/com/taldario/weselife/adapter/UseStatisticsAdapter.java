/*
 * Shows UseStatisticsEntity records as RecyclerView rows of a tag and a count.
 * setUseStatisticsEntities replaces the data and redraws, onCreateViewHolder inflates
 * item_use_statistic rows bound through ButterKnife, and onBindViewHolder puts the entity's tag
 * into the tag view and its count into the count view's hint.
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
import com.taldario.weselife.entity.UseStatisticsEntity;

import java.util.ArrayList;
import java.util.List;

public class UseStatisticsAdapter extends RecyclerView.Adapter<UseStatisticsAdapter.UseStatisticsViewHolder> {
    private List<UseStatisticsEntity> useStatisticsEntities = new ArrayList<>();
    private Context mContext;

    public UseStatisticsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list object, not a copy; a null list gives zero rows through
     * getItemCount.
     */
    public void setUseStatisticsEntities(List<UseStatisticsEntity> useStatisticsEntities) {
        this.useStatisticsEntities = useStatisticsEntities;
        notifyDataSetChanged();

    }

    @Override
    public UseStatisticsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new UseStatisticsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_use_statistic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(UseStatisticsViewHolder viewHolder, int position) {
        viewHolder.tvUseTag.setText(useStatisticsEntities.get(position).getTag());
        // The count goes to setHint, not setText, so the view shows it through its hint.
        viewHolder.tvUseCount.setHint(useStatisticsEntities.get(position).getCount());
    }

    @Override
    public int getItemCount() {
        return useStatisticsEntities == null ? 0 : useStatisticsEntities.size();
    }


    class UseStatisticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_use_tag)
        TextView tvUseTag;
        @BindView(R.id.tv_use_count)
        TextView tvUseCount;

        public UseStatisticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
