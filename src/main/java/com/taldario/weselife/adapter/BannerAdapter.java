/*
 * Adapts banner image entries to a zhpan BannerViewPager. Each page inflates layout_item_banner,
 * and its holder loads the entry's image URL into banner_image through GlideUtil.loadRadiusImage.
 * onBind only forwards the entry, position and page count to the holder's bindData.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.BannerItemEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerItemEntity, BannerAdapter.BannerViewHolder> {

    @Override
    protected void onBind(BannerViewHolder holder, BannerItemEntity data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BannerViewHolder createViewHolder(View itemView, int viewType) {
        return new BannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.layout_item_banner;
    }

    public class BannerViewHolder extends BaseViewHolder<BannerItemEntity> {

        public BannerViewHolder(View itemView) {
            super(itemView);
            ImageView bannerImg = (ImageView) findView(R.id.banner_image);
        }

        // 让Item与数据绑定
        @Override
        public void bindData(BannerItemEntity data, int position, int pageSize) {
            // The ImageView is looked up again on each bind, and its own Context is used for
            // loading, so the holder keeps no view field.
            ImageView imageView = (ImageView) findView(R.id.banner_image);
            GlideUtil.loadRadiusImage(imageView.getContext(),data.getImg_url(),imageView );
        }
    }
}
