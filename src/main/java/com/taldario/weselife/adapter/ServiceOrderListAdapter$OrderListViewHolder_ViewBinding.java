/*
 * Connects the order list's view holder to its row views. The constructor finds five child views
 * of the row by id, casts each one to the declared widget type and stores it in the matching
 * holder field. unbind later clears those same fields. The holder's ButterKnife.bind call locates
 * this class by its name and creates it once per inflated row.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceOrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ServiceOrderListAdapter.OrderListViewHolder target;

  @UiThread
  public ServiceOrderListAdapter$OrderListViewHolder_ViewBinding(
      ServiceOrderListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the row layout or the view has another
    // type. The quoted field name only labels that error.
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.service_icon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'service_icon'", ImageView.class);
    target.service_price = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'service_price'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_name = null;
    target.service_time = null;
    target.service_icon = null;
    target.service_price = null;
    target.order_status = null;
  }
}
