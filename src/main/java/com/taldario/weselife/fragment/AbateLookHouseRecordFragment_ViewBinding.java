/*
 * ButterKnife binding that finds the rv view in the fragment's layout, stores it in the fragment's
 * mRv, and clears that field on unbind.
 */
package com.taldario.weselife.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class AbateLookHouseRecordFragment_ViewBinding implements Unbinder {
  private AbateLookHouseRecordFragment target;

  public AbateLookHouseRecordFragment_ViewBinding(AbateLookHouseRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv view or if that view is not a SwipeRecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    AbateLookHouseRecordFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
