/*
 * Binds AddDizhiActivity's status bar spacer, back icon, tab strip and ViewPager by ID, and routes
 * back-icon clicks through a debouncing listener to onViewClicked. A missing ID throws during
 * construction. unbind() clears the fields, detaches the listener, and throws if it is called a
 * second time.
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

public class AddDizhiActivity_ViewBinding implements Unbinder {
  private AddDizhiActivity target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View iconBackView;

  public AddDizhiActivity_ViewBinding(AddDizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDizhiActivity_ViewBinding(final AddDizhiActivity target, View source) {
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
    target.detail_tabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detail_tabs'", TabLayout.class);
    target.detail_fragment_container = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detail_fragment_container'", ViewPager.class);
  }

  /**
   * Nulls the fields and then removes the listener, whose closure holds the activity, so the view
   * no longer keeps it reachable.
   */
  @Override
  public void unbind() {
    AddDizhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.detail_tabs = null;
    target.detail_fragment_container = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
