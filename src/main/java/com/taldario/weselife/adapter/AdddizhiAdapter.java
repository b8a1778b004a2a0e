/*
 * Supplies a two-page fragment pager for a ViewPager. Page 1 yields a ZiquFragment, and page 0 or
 * any other position yields a KuaidiFragment. Each fragment is created lazily on its first getItem
 * call and then reused for the adapter's lifetime.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.KuaidiFragment;
import com.taldario.weselife.fragment.ZiquFragment;

public class AdddizhiAdapter extends FragmentPagerAdapter {
    private KuaidiFragment kuaidiFragment;
    private ZiquFragment ziquFragment;

    /**
     * The Context argument is accepted but not stored.
     */
    public AdddizhiAdapter(@NonNull FragmentManager fm, Context mContext) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
            // Because default shares this branch, any position other than 1 returns the
            // KuaidiFragment.
            default:
                if (kuaidiFragment == null){
                    kuaidiFragment = new KuaidiFragment();
                }
                return kuaidiFragment;

            case 1:
                if (ziquFragment == null){
                    ziquFragment = new ZiquFragment();
                }
                return ziquFragment;

        }

    }

    @Override
    public int getCount() {

        // Fixed at two pages, matching the two fragment branches in getItem.
        return 2;
    }
}
