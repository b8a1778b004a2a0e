/*
 * Provides the two pages of a view pager: position 0 shows a ServiceInDoorFragment and position 1
 * a HuishenghuoIndoorFragment. Each fragment is created on its first request and kept in a field,
 * so later calls return the same instance. getCount fixes the pager at two pages.
 */
package com.taldario.weselife.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.taldario.weselife.fragment.HuishenghuoIndoorFragment;
import com.taldario.weselife.fragment.ServiceInDoorFragment;

public class PrivateRepaireAdapter extends FragmentPagerAdapter {
  private ServiceInDoorFragment serviceInDoorFragment;
  private HuishenghuoIndoorFragment huishenghuoIndoorFragment;

  /**
   * The Context parameter is accepted but not stored.
   */
  public PrivateRepaireAdapter(FragmentManager fm, Context context) {
    super(fm);
  }

  @Override
  public Fragment getItem(int i) {
    // Any index other than 0 or 1 falls back to the position-0 fragment and shares its cached
    // instance.
    switch (i) {
      case 0:{
        if (serviceInDoorFragment == null)
          serviceInDoorFragment = new ServiceInDoorFragment();
        return serviceInDoorFragment;
      }
      case 1:{
        if (huishenghuoIndoorFragment == null)
          huishenghuoIndoorFragment = new HuishenghuoIndoorFragment();
        return huishenghuoIndoorFragment;
      }
      default:{
        if (serviceInDoorFragment == null)
          serviceInDoorFragment = new ServiceInDoorFragment();
        return serviceInDoorFragment;
      }
    }
  }

  @Override
  public int getCount() {
    // Must match the cases handled in getItem; a larger count would repeat the first page through
    // the default branch.
    return 2;
  }
}
