/*
 * Binds views for UseAndRechargeRecordActivity in the ButterKnife pattern. It finds each view by
 * id, stores it in the activity's fields and sends back-icon clicks to onViewClicked. unbind
 * reverses this once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class UseAndRechargeRecordActivity_ViewBinding implements Unbinder {
  private UseAndRechargeRecordActivity target;

  /**
   * Keeps the back icon so unbind can detach its click listener after the activity's fields are
   * cleared.
   */
  private View view7f0a02e8;

  public UseAndRechargeRecordActivity_ViewBinding(UseAndRechargeRecordActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UseAndRechargeRecordActivity_ViewBinding(final UseAndRechargeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot call finish more than
    // once in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UseAndRechargeRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.tl_tabs = null;
    target.vp_content = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
