/*
 * Shows sale listing entries as pages of a youth Banner. Each page uses layout_item_hire_banner
 * and shows the entry's title and price text. The holder caches its two TextViews when it is
 * created, so binding only sets text. updateData replaces the list contents in place and refreshes
 * every page.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerHireAdapter extends com.youth.banner.adapter.BannerAdapter<MySaleInfoListEntity, BannerHireAdapter.ViewHolder> {


    public BannerHireAdapter(List<MySaleInfoListEntity> mDatas) {
        super(mDatas);
    }

    //更新数据
    public void updateData(List<MySaleInfoListEntity> data) {
        // The existing mDatas list is emptied and refilled rather than replaced, so the base
        // adapter keeps working on the same list object. A null argument makes addAll throw after
        // the list has already been cleared.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerUtils.getView(parent, R.layout.layout_item_hire_banner));
    }

    @Override
    public void onBindView(ViewHolder holder, MySaleInfoListEntity data, int position, int size) {
        holder.infoV.setText(data.getTitle());
        // getPrice is set as text directly, so the price is shown exactly as the entry stores it.
        holder.amountTv.setText(data.getPrice());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView infoV;
        public TextView amountTv;

        /**
         * Both TextViews are looked up once here, so onBindView does no view lookups.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            infoV = view.findViewById(R.id.infoV);
            amountTv = view.findViewById(R.id.amountTv);
        }
    }
}
