/*
 * Shows a list of views that are already built, one per ViewPager page. Each view is added to the
 * container when its page is created and removed when the page is destroyed. The view itself is
 * the page key, which isViewFromObject compares by identity. setmHomeBannerViewList must run
 * before the pager asks for getCount.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ServiceAdapter extends PagerAdapter {
    private ArrayList<View> mHomeBannerViewList;

    public ArrayList<View> getmHomeBannerViewList() {
        return mHomeBannerViewList;
    }

    public void setmHomeBannerViewList(ArrayList<View> mHomeBannerViewList) {
        this.mHomeBannerViewList = mHomeBannerViewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Skips the removal when the position is beyond the current list, for example after a
        // shorter list was set. Without the check, get would throw.
        if (position < mHomeBannerViewList.size())
            container.removeView(mHomeBannerViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mHomeBannerViewList.get(position));
        return mHomeBannerViewList.get(position);
    }

    @Override
    public int getCount() {
        return mHomeBannerViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
