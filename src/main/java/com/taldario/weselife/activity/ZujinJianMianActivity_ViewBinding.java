/*
 * Binds ZujinJianMianActivity's header views and sends clicks on the back icon and on view_address
 * to its onViewClicked. view_address has no field on the activity, so the reference kept here is
 * the only one unbind can use to detach its listener.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ZujinJianMianActivity_ViewBinding implements Unbinder {
  private ZujinJianMianActivity target;

  private View iconBackView;

  private View viewAddressView;

  @UiThread
  public ZujinJianMianActivity_ViewBinding(ZujinJianMianActivity target) {
    // Uses the decor view so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZujinJianMianActivity_ViewBinding(final ZujinJianMianActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // This lookup is for clicks only, but it still throws if the layout lacks view_address.
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    viewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZujinJianMianActivity target = this.target;
    // The target is cleared first, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    // Both listeners capture the activity, so each is removed before its view reference is
    // dropped.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    viewAddressView.setOnClickListener(null);
    viewAddressView = null;
  }
}
