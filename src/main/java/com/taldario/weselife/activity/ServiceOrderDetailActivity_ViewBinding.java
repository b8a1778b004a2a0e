/*
 * Connects ServiceOrderDetailActivity's annotated fields to its layout views and routes back-icon
 * clicks to onViewClicked. unbind nulls the four fields, detaches the back icon's listener, and
 * throws if it is called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrderDetailActivity target;

  private View iconBackView;

  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderDetailActivity_ViewBinding(final ServiceOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names both the field and the method, so an error for a missing icon_back id
    // reports both.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tabs and the pager are found by id and cast to TabLayout and ViewPager; a view of the
    // wrong type fails here with the field name.
    target.detail_tabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detail_tabs'", TabLayout.class);
    target.detail_fragment_container = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detail_fragment_container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.detail_tabs = null;
    target.detail_fragment_container = null;

    // Detaching the listener drops the reference the icon holds back to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
