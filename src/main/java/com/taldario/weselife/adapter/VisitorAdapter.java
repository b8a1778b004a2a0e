/*
 * Supplies the two pages of a ViewPager through FragmentPagerAdapter: page 0 is
 * SearchVillageFragment and page 1 is ScanFragment. getItem creates each fragment on first request
 * and caches it in a field, so repeat calls for the same index return the same instance.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.ScanFragment;
import com.taldario.weselife.fragment.SearchVillageFragment;

public class VisitorAdapter extends FragmentPagerAdapter {
    /**
     * Cached for page 0 and for any index other than 0 or 1.
     */
    private SearchVillageFragment searchVillageFragment;
    private ScanFragment captureFragment;

    public VisitorAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (searchVillageFragment == null) {
                    searchVillageFragment = new SearchVillageFragment();
                }
                return searchVillageFragment;
            case 1:
                if (captureFragment == null) {
                    captureFragment = new ScanFragment();
                }
                return captureFragment;
            // Out-of-range indexes reuse the cached page-0 fragment; getCount of 2 keeps a pager's
            // own requests to 0 and 1.
            default:
                if (searchVillageFragment == null) {
                    searchVillageFragment = new SearchVillageFragment();
                }
                return searchVillageFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

}
