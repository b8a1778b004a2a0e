/*
 * Generated ButterKnife binder for TousuDetailActivity's four view fields and its back-button
 * click. Views are found under the decor view or under a given root. findRequiredView throws when
 * an id is absent, and castView throws when the type differs. The back view is kept in
 * iconBackView so that unbind can remove its listener as well as clearing the fields.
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

public class TousuDetailActivity_ViewBinding implements Unbinder {
  private TousuDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View iconBackView;

  public TousuDetailActivity_ViewBinding(TousuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TousuDetailActivity_ViewBinding(final TousuDetailActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one burst of taps produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detail_tabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detail_tabs'", TabLayout.class);
    target.detail_fragment_container = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detail_fragment_container'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TousuDetailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.detail_tabs = null;
    target.detail_fragment_container = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to the
    // activity, after unbinding.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
