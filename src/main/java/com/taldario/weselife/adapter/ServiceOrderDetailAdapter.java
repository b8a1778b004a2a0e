/*
 * Serves two fixed pages to a ViewPager through FragmentPagerAdapter. Index 0 gets a
 * ServiceOrderDetailFragment and index 1 a ServiceOrderJinDuFragment. Each fragment is created on
 * first request and cached in a field, so the same index always returns the same instance from
 * this adapter.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.ServiceOrderDetailFragment;
import com.taldario.weselife.fragment.ServiceOrderJinDuFragment;

public class ServiceOrderDetailAdapter extends FragmentPagerAdapter {
    public ServiceOrderDetailAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
    }

    /**
     * Null until getItem first asks for its page.
     */
    private ServiceOrderDetailFragment serviceOrderDetailFragment;
    private ServiceOrderJinDuFragment serviceOrderJinDuFragment;

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                if (serviceOrderDetailFragment == null)
                    serviceOrderDetailFragment = new ServiceOrderDetailFragment();
                fragment = serviceOrderDetailFragment;
                break;
            case 1:
                if (serviceOrderJinDuFragment == null)
                    serviceOrderJinDuFragment = new ServiceOrderJinDuFragment();
                fragment = serviceOrderJinDuFragment;
                break;
            // getCount returns 2, so only indexes 0 and 1 are requested. Any other index would
            // receive the index-0 fragment.
            default:
                if (serviceOrderDetailFragment == null)
                    serviceOrderDetailFragment = new ServiceOrderDetailFragment();
                fragment = serviceOrderDetailFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
