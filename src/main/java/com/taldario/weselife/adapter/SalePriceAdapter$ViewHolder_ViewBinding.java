/*
 * Binds and clears the one text view of a SalePriceAdapter.ViewHolder via ButterKnife's Unbinder.
 * The constructor looks nameTv up in the row, and unbind drops the reference afterwards.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SalePriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalePriceAdapter.ViewHolder target;

  @UiThread
  public SalePriceAdapter$ViewHolder_ViewBinding(SalePriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if the row layout lacks a TextView with id nameTv.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePriceAdapter.ViewHolder target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
