/*
 * Connects the address list's view holder to its seven row views: four TextViews, an ImageView, a
 * RelativeLayout header and a LinearLayout body. Each field is assigned by an id lookup checked
 * against the declared type. unbind nulls all of them once and throws if called again.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ShouliAddressAdapter$ShouliAddressViewHolder_ViewBinding implements Unbinder {
  private ShouliAddressAdapter.ShouliAddressViewHolder target;

  @UiThread
  public ShouliAddressAdapter$ShouliAddressViewHolder_ViewBinding(
      ShouliAddressAdapter.ShouliAddressViewHolder target, View source) {
    this.target = target;

    target.address_title = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'address_title'", TextView.class);
    target.address_detail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'address_detail'", TextView.class);
    target.item_mobile = Utils.findRequiredViewAsType(source, R.id.item_mobile, "field 'item_mobile'", TextView.class);
    target.item_work_time = Utils.findRequiredViewAsType(source, R.id.item_work_time, "field 'item_work_time'", TextView.class);
    target.item_address_img = Utils.findRequiredViewAsType(source, R.id.item_address_img, "field 'item_address_img'", ImageView.class);
    // The header must be a RelativeLayout and the body a LinearLayout in the row layout. A
    // mismatch makes this required lookup throw.
    target.item_top_view = Utils.findRequiredViewAsType(source, R.id.item_top_view, "field 'item_top_view'", RelativeLayout.class);
    target.item_bottom_view = Utils.findRequiredViewAsType(source, R.id.item_bottom_view, "field 'item_bottom_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouliAddressAdapter.ShouliAddressViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_title = null;
    target.address_detail = null;
    target.item_mobile = null;
    target.item_work_time = null;
    target.item_address_img = null;
    target.item_top_view = null;
    target.item_bottom_view = null;
  }
}
