/*
 * ButterKnife binding class that fills BookingActivity's four view fields by looking up their ids
 * under a root view. It also routes back-icon clicks into onViewClicked through a debouncing
 * listener. unbind reverses all of this.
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

public class BookingActivity_ViewBinding implements Unbinder {
  private BookingActivity target;

  private View view2131362536;

  public BookingActivity_ViewBinding(BookingActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BookingActivity_ViewBinding(final BookingActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    // Keeps the back view so unbind can remove its click listener later.
    view2131362536 = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detail_tabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detail_tabs'", TabLayout.class);
    target.detail_fragment_container = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detail_fragment_container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.detail_tabs = null;
    target.detail_fragment_container = null;

    // Removes the listener, because its anonymous class holds a reference to the activity.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
  }
}
