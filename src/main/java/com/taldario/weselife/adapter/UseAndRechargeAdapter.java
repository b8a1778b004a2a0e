/*
 * Supplies the three pages of a ViewPager through FragmentPagerAdapter: page 0 is
 * AllRecordFragment, page 1 CardRechargeRecordFragment and page 2 CardUseRecordFragment. getItem
 * creates each fragment the first time its index is requested and keeps it in a field, so later
 * calls for the same index return the same instance.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.AllRecordFragment;
import com.taldario.weselife.fragment.CardRechargeRecordFragment;
import com.taldario.weselife.fragment.CardUseRecordFragment;

public class UseAndRechargeAdapter extends FragmentPagerAdapter {
    /**
     * Fragment cached for page 0 and for any index outside 0 to 2.
     */
    private AllRecordFragment allRecordFragment;
    private CardRechargeRecordFragment rechargeRecordFragment;
    private CardUseRecordFragment useRecordFragment;

    public UseAndRechargeAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                if (allRecordFragment == null) {
                    allRecordFragment = new AllRecordFragment();
                }
                return allRecordFragment;
            case 1:
                if (rechargeRecordFragment == null) {
                    rechargeRecordFragment = new CardRechargeRecordFragment();
                }
                return rechargeRecordFragment;
            case 2:
                if (useRecordFragment == null) {
                    useRecordFragment = new CardUseRecordFragment();
                }
                return useRecordFragment;
            // Indexes other than 0, 1 and 2 fall back to the page-0 fragment, reusing the same
            // cached instance; with getCount at 3 a pager itself only asks for 0 to 2.
            default:
                if (allRecordFragment == null) {
                    allRecordFragment = new AllRecordFragment();
                }
                return allRecordFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}
