/*
 * Copies the three text views of a recharge-record row into the holder's fields, and unbind clears
 * them. The constructor must run first, and unbind may run only once for each instance.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class RechargeRecordAdapter$RechargeRecordHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.RechargeRecordHolder target;

  @UiThread
  public RechargeRecordAdapter$RechargeRecordHolder_ViewBinding(
      RechargeRecordAdapter.RechargeRecordHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to TextView. A missing or mistyped
    // view fails at once with an exception that uses the quoted field description.
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
    target.recharge_time = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'recharge_time'", TextView.class);
    target.item_remain = Utils.findRequiredViewAsType(source, R.id.item_remain, "field 'item_remain'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordAdapter.RechargeRecordHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_money = null;
    target.recharge_time = null;
    target.item_remain = null;
  }
}
