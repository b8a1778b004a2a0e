/*
 * Looks up the single text view of an operation-info row and stores it in the holder, and clears
 * it on unbind, which may be called only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class OperateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperateInfoAdapter.ViewHolder target;

  public OperateInfoAdapter$ViewHolder_ViewBinding(OperateInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.operatingPersonnelTv = Utils.findRequiredViewAsType(source, R.id.operatingPersonnelTv, "field 'operatingPersonnelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OperateInfoAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operatingPersonnelTv = null;
  }
}
