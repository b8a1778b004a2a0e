/*
 * Supplies two fragment pages to a view pager, for position 0 and position 1. Each fragment is
 * created on its first request and reused from its field afterwards.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.HomeFragment;
import com.taldario.weselife.fragment.MineFragment;

public class MainAdapter extends FragmentPagerAdapter {

    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    public MainAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Positions other than 0 and 1 fall back to the position-0 fragment and share its cached
        // instance.
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                return homeFragment;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                return mineFragment;
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    @Override
    public int getCount() {
        // Two pages, matching the cases in getItem.
        return 2;
    }

}
