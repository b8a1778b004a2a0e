/*
 * Serves two fixed pages to a ViewPager through FragmentPagerAdapter. Index 0 gets a
 * ServiceBookingOnlineFragment and index 1 a ServiceBookingPhoneFragment. Each fragment is created
 * on first request and kept in a field, so later requests for the same index return the same
 * instance.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.ServiceBookingOnlineFragment;
import com.taldario.weselife.fragment.ServiceBookingPhoneFragment;

public class ServiceBookingAdapter extends FragmentPagerAdapter {
    public ServiceBookingAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
    }

    /**
     * Null until getItem first asks for its page; after that it lives as long as this adapter.
     */
    private ServiceBookingOnlineFragment serviceBookingOnlineFragment;
    private ServiceBookingPhoneFragment serviceBookingPhoneFragment;

    @NonNull
    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                if (serviceBookingOnlineFragment == null)
                    serviceBookingOnlineFragment = new ServiceBookingOnlineFragment();
                fragment = serviceBookingOnlineFragment;
                break;
            case 1:
                if (serviceBookingPhoneFragment == null)
                    serviceBookingPhoneFragment = new ServiceBookingPhoneFragment();
                fragment = serviceBookingPhoneFragment;
                break;
            // getCount is 2, so the pager asks only for indexes 0 and 1. Any other index would
            // receive the index-0 fragment.
            default:
                if (serviceBookingOnlineFragment == null)
                    serviceBookingOnlineFragment = new ServiceBookingOnlineFragment();
                fragment = serviceBookingOnlineFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
