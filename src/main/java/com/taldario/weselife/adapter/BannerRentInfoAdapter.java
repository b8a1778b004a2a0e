/*
 * Shows a tenant's rental entries as youth Banner pages. Each page shows the title, the price, the
 * start and end times with localized labels in front, and a status stamp picked from the entry's
 * numeric state. The Context is needed to resolve the label strings. updateData swaps the list
 * contents in place and refreshes every page.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.MyTenantInfoListEntity;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerRentInfoAdapter extends com.youth.banner.adapter.BannerAdapter<MyTenantInfoListEntity, BannerRentInfoAdapter.ViewHolder> {

    public Context mContext;

    /**
     * context must be non-null, because onBindView resolves label strings through it on every
     * bind.
     */
    public BannerRentInfoAdapter(Context context, List<MyTenantInfoListEntity> mDatas) {
        super(mDatas);
        mContext = context;
    }

    //更新数据
    public void updateData(List<MyTenantInfoListEntity> data) {
        // Empties and refills the same list the base adapter reads; a null argument throws after
        // the clear.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerUtils.getView(parent, R.layout.layout_item_rent_house_info));
    }

    @Override
    public void onBindView(ViewHolder holder, MyTenantInfoListEntity data, int position, int size) {
        holder.infoTv.setText(data.getTitle());
        holder.amountTv.setText(data.getPrice());
        // Each time label is concatenated with the raw time string as the entry holds it, with no
        // formatting.
        holder.inTimeTv.setText(mContext.getString(R.string.check_in_time_) + data.getStartTime());
        holder.outTimeTv.setText(mContext.getString(R.string.check_end_time_) + data.getEndTime());
        // States 1 to 5 each pick one stamp image; any other state leaves stateIv unchanged, so a
        // recycled page can keep the previous entry's stamp.
        switch (data.getState()){
            case 1:
                holder.stateIv.setImageResource(R.mipmap.ic_wait_sign);
                break;
            case 2:
                holder.stateIv.setImageResource(R.mipmap.ic_watermark_unpaid);
                break;
            case 3:
                holder.stateIv.setImageResource(R.mipmap.ic_wait_confirm);
                break;
            case 4:
                holder.stateIv.setImageResource(R.mipmap.ic_during_lease);
                break;
            case 5:
                holder.stateIv.setImageResource(R.mipmap.ic_become_due);
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView stateIv;
        public TextView infoTv;
        public TextView amountTv;
        public TextView inTimeTv;
        public TextView outTimeTv;

        /**
         * All five views are looked up once when the holder is created, so binding only sets
         * content.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            infoTv = view.findViewById(R.id.infoTv);
            amountTv = view.findViewById(R.id.amountTv);
            inTimeTv = view.findViewById(R.id.inTimeTv);
            outTimeTv = view.findViewById(R.id.outTimeTv);
            stateIv = view.findViewById(R.id.stateIv);
        }
    }
}
