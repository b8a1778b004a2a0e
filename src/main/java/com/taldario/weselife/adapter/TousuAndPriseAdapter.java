/*
 * Supplies the two pages of a ViewPager. PriseFragment is page 0 and TousuFragment is page 1.
 * getItem creates each fragment on first request and keeps it in a field, so later requests return
 * the same instance.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.PriseFragment;
import com.taldario.weselife.fragment.TousuFragment;

public class TousuAndPriseAdapter extends FragmentPagerAdapter {

    /**
     * Each field stays null until getItem first asks for its page.
     */
    private TousuFragment tousuFragment;
    private PriseFragment priseFragment;

    public TousuAndPriseAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (priseFragment == null) {
                    priseFragment = new PriseFragment();
                }
                return priseFragment;
            case 1:
                if (tousuFragment == null) {
                    tousuFragment = new TousuFragment();
                }
                return tousuFragment;
            // getCount returns 2, so the pager asks only for positions 0 and 1. Any other index
            // falls back to the page 0 fragment.
            default:
                if (priseFragment == null) {
                    priseFragment = new PriseFragment();
                }
                return priseFragment;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two cases handled in getItem.
        return 2;
    }

}
