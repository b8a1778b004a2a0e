/*
 * Provides the two pages of a ViewPager: TousuDetailFragment at position 0 and TousuJinduFragment
 * at position 1. getItem builds each fragment the first time its position is requested and caches
 * it in a field, returning the cached instance afterwards.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.TousuDetailFragment;
import com.taldario.weselife.fragment.TousuJinduFragment;

public class TousuDetailAdapter extends FragmentPagerAdapter {

    /**
     * Cached page instances. Each is created at most once per adapter by getItem.
     */
    private TousuDetailFragment tousuDetailFragment;
    private TousuJinduFragment tousuJinduFragment;

    public TousuDetailAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (tousuDetailFragment == null) {
                    tousuDetailFragment = new TousuDetailFragment();
                }
                return tousuDetailFragment;
            case 1:
                if (tousuJinduFragment == null) {
                    tousuJinduFragment = new TousuJinduFragment();
                }
                return tousuJinduFragment;
            // Positions outside 0 and 1 do not occur while getCount returns 2. If they did, they
            // would get the same fragment as position 0.
            default:
                if (tousuDetailFragment == null) {
                    tousuDetailFragment = new TousuDetailFragment();
                }
                return tousuDetailFragment;
        }
    }

    @Override
    public int getCount() {
        // The page count has to stay in step with the cases in getItem.
        return 2;
    }

}
