/*
 * Supplies a two-page pager with two record fragments. Each fragment is created on its first
 * request and the same instance is returned afterwards. Page 0 gets the WuyejiaofeiRecordFragment
 * and page 1 the FeijidongFeeRecordFragment.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.FeijidongFeeRecordFragment;
import com.taldario.weselife.fragment.WuyejiaofeiRecordFragment;

public class DalyFeeAdapter extends FragmentPagerAdapter {
    private WuyejiaofeiRecordFragment wuyejiaofeiRecordFragment;
    private FeijidongFeeRecordFragment feijidongFeeRecordFragment;
    public DalyFeeAdapter(FragmentManager fm, Context context){
        super(fm);

    }


    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        switch (i){
            case 0:

                if (wuyejiaofeiRecordFragment == null) {
                    wuyejiaofeiRecordFragment = new WuyejiaofeiRecordFragment();
                }
                fragment =wuyejiaofeiRecordFragment;
                break;
            case 1:
                if (feijidongFeeRecordFragment == null){
                    feijidongFeeRecordFragment =new FeijidongFeeRecordFragment();
                }
                fragment=feijidongFeeRecordFragment;
                break;
             // Any index other than 0 or 1 falls back to the page-0 fragment and shares its cached
             // instance instead of creating a third.
             default:
                 if (wuyejiaofeiRecordFragment == null) {
                     wuyejiaofeiRecordFragment = new WuyejiaofeiRecordFragment();
                 }
                 fragment =wuyejiaofeiRecordFragment;
                 break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two cases handled in getItem.
        return 2;
    }
}
