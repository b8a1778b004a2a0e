/*
 * Connects DalyRecordActivity's fields to the status-bar spacer, back icon, tab strip and pager by
 * id. Back-icon clicks are forwarded to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener, and throws if called a second time.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class DalyRecordActivity_ViewBinding implements Unbinder {
  private DalyRecordActivity target;

  /**
   * Kept so that unbind can remove the back icon's listener. It is the only view here with a click
   * handler.
   */
  private View view7f0a02e8;

  @UiThread
  public DalyRecordActivity_ViewBinding(DalyRecordActivity target) {
    // Looks views up from the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalyRecordActivity_ViewBinding(final DalyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups throw if the id is missing or the view is not a TabLayout or ViewPager.
    target.detail_tabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detail_tabs'", TabLayout.class);
    target.detail_fragment_container = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detail_fragment_container'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DalyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.detail_tabs = null;
    target.detail_fragment_container = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
