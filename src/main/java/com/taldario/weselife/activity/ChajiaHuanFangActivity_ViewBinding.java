/*
 * The one-argument constructor searches the activity's decor view, while the two-argument one
 * takes any root. It looks up statusBarView, icon_back, title_text and view_address, and fails
 * with IllegalStateException if one is absent or of the wrong type. Clicks go through debounced
 * listeners to onViewClicked, and unbind reverses every step once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * ButterKnife binding of ChajiaHuanFangActivity (no annotation processor runs): binds the title bar
 * and routes icon_back and view_address to onViewClicked.
 */
public class ChajiaHuanFangActivity_ViewBinding implements Unbinder {
  private ChajiaHuanFangActivity target;

  /**
   * viewIconBack and viewViewAddress are held only so unbind can detach their listeners;
   * view_address has no field in the activity.
   */
  private View viewIconBack;

  private View viewViewAddress;

  public ChajiaHuanFangActivity_ViewBinding(ChajiaHuanFangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChajiaHuanFangActivity_ViewBinding(final ChajiaHuanFangActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    // The debounce drops a second tap on either view until the main thread has moved on, so a
    // double tap opens ShouliAddressActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    viewViewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChajiaHuanFangActivity target = this.target;
    // A second unbind throws rather than clearing twice, since target is nulled here on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewViewAddress.setOnClickListener(null);
    viewViewAddress = null;
  }
}
