/*
 * Connects the repayment list's view holder to its four TextViews. The constructor looks each view
 * up by id in the row and stores it in the holder field. unbind sets those fields back to null and
 * forgets the holder. It is created through the holder's ButterKnife.bind call.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceOrderRepayListAdapter$OrderListRepayViewHolder_ViewBinding implements Unbinder {
  private ServiceOrderRepayListAdapter.OrderListRepayViewHolder target;

  @UiThread
  public ServiceOrderRepayListAdapter$OrderListRepayViewHolder_ViewBinding(
      ServiceOrderRepayListAdapter.OrderListRepayViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the row or names a view that is not a TextView.
    target.repay_title = Utils.findRequiredViewAsType(source, R.id.repay_title, "field 'repay_title'", TextView.class);
    target.repay_money = Utils.findRequiredViewAsType(source, R.id.repay_money, "field 'repay_money'", TextView.class);
    target.repay_time = Utils.findRequiredViewAsType(source, R.id.repay_time, "field 'repay_time'", TextView.class);
    target.repay_reson = Utils.findRequiredViewAsType(source, R.id.repay_reson, "field 'repay_reson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderRepayListAdapter.OrderListRepayViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repay_title = null;
    target.repay_money = null;
    target.repay_time = null;
    target.repay_reson = null;
  }
}
