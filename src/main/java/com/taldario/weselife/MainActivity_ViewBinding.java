/*
 * Connects MainActivity's annotated view fields and tab click handler to the inflated layout. The
 * constructor finds each required view, stores it in the activity's fields, and sends debounced
 * clicks on both tabs to onViewClicked. The tab views are kept so that unbind can remove their
 * listeners and clear every reference.
 */
package com.taldario.weselife;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabHomeView;

  private View tabMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tab_home' and method 'onViewClicked'");
    target.tab_home = Utils.castView(view, R.id.tab_home, "field 'tab_home'", LinearLayout.class);
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tab_mine' and method 'onViewClicked'");
    target.tab_mine = Utils.castView(view, R.id.tab_mine, "field 'tab_mine'", LinearLayout.class);
    tabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_view_pager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'main_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of touching views that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_home = null;
    target.tab_mine = null;
    target.main_view_pager = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
  }
}
