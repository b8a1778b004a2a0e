/*
 * Shows sale listing entries as youth Banner pages using layout_item_sale_house_info. Each page
 * fills in the village name, the title in the address field, and the price. updateData swaps the
 * list contents in place and refreshes every page.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerSaleInfoAdapter extends com.youth.banner.adapter.BannerAdapter<MySaleInfoListEntity, BannerSaleInfoAdapter.ViewHolder> {

    private Context mContext;

    public BannerSaleInfoAdapter(Context context, List<MySaleInfoListEntity> mDatas) {
        super(mDatas);
        mContext = context;
    }

    //更新数据
    public void updateData(List<MySaleInfoListEntity> data) {
        // The base adapter's list is emptied and refilled rather than replaced; a null argument
        // throws after the clear.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerUtils.getView(parent, R.layout.layout_item_sale_house_info));
    }

    @Override
    public void onBindView(ViewHolder holder, MySaleInfoListEntity data, int position, int size) {
        holder.villageTv.setText(data.getVillageName());
        // The entry's title, not a separate address field, is shown in addressTv.
        holder.addressTv.setText(data.getTitle());
        // Price text is shown as stored, with no formatting.
        holder.priceTv.setText(data.getPrice());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView villageTv;
        public TextView addressTv;
        public TextView priceTv;

        /**
         * The three TextViews are found once here, so onBindView only sets their text.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            villageTv = view.findViewById(R.id.villageTv);
            addressTv = view.findViewById(R.id.addressTv);
            priceTv = view.findViewById(R.id.priceTv);
        }
    }
}
