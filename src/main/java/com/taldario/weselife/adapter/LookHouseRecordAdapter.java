/*
 * Supplies three fragment pages to a view pager, with positions 0, 1 and 2 each mapped to one
 * fragment type. Each fragment is created on its first request and kept in a field. Repeated
 * getItem calls for a position therefore return the same instance while this adapter lives.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.AbateLookHouseRecordFragment;
import com.taldario.weselife.fragment.HaveLookHouseRecordFragment;
import com.taldario.weselife.fragment.WaitLookHouseRecordFragment;

public class LookHouseRecordAdapter extends FragmentPagerAdapter {

    private WaitLookHouseRecordFragment waitLookHouseRecordFragment;
    private HaveLookHouseRecordFragment haveLookHouseRecordFragment;
    private AbateLookHouseRecordFragment abateLookHouseRecordFragment;
    public LookHouseRecordAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Any position outside 0–2 falls through to the end of the switch and gets the position-0
        // fragment, which is created there if not yet made.
        switch (position) {
            case 0:
                if (waitLookHouseRecordFragment == null) {
                    waitLookHouseRecordFragment = new WaitLookHouseRecordFragment();
                }
                return waitLookHouseRecordFragment;
            case 1:
                if (haveLookHouseRecordFragment == null) {
                    haveLookHouseRecordFragment = new HaveLookHouseRecordFragment();
                }
                return haveLookHouseRecordFragment;
            case 2:
                if (abateLookHouseRecordFragment == null) {
                    abateLookHouseRecordFragment = new AbateLookHouseRecordFragment();
                }
                return abateLookHouseRecordFragment;

        }
        if (waitLookHouseRecordFragment == null) {
            waitLookHouseRecordFragment = new WaitLookHouseRecordFragment();
        }
        return waitLookHouseRecordFragment;
    }

    @Override
    public int getCount() {
        // Fixed page count; it must stay in step with the cases in getItem.
        return 3;
    }

}
