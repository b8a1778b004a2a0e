/*
 * Connects BusinessHallActivity's fields and clicks to the views of its window. The constructor
 * looks up each required view and stores the ones the activity reads into its fields. It then
 * attaches a debounced click listener that forwards to target.onViewclicked with the tapped view,
 * so nine clickable views share one handler that receives the view itself. The private view fields
 * keep each clicked view so unbind can later detach its listener; unbind may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BusinessHallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is what marks the binding as
   * already released.
   */
  private BusinessHallActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the eight view fields
   * below.
   */
  private View view7f0a0181;

  private View view7f0a019a;

  private View view7f0a01a0;

  private View view7f0a019c;

  private View view7f0a01a3;

  private View view7f0a019d;

  private View view7f0a01a2;

  private View view7f0a019e;

  private View view7f0a019f;

  public BusinessHallActivity_ViewBinding(BusinessHallActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window. The layout must already be set, or findRequiredView finds nothing and throws
    // IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessHallActivity_ViewBinding(final BusinessHallActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so each must be saved into its own field before
    // the next lookup replaces it.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a0181 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks on any debounced
    // view until the main thread has run again, so a double tap calls onViewclicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_one, "field 'top_title_one' and method 'onViewclicked'");
    target.top_title_one = Utils.castView(view, R.id.top_title_one, "field 'top_title_one'", RelativeLayout.class);
    view7f0a019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    // tips_one_layout and tips_two_layout are bound as fields only; no listener is set on them
    // here.
    target.tips_one_layout = Utils.findRequiredViewAsType(source, R.id.tips_one_layout, "field 'tips_one_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_two, "field 'top_title_two' and method 'onViewclicked'");
    target.top_title_two = Utils.castView(view, R.id.top_title_two, "field 'top_title_two'", RelativeLayout.class);
    view7f0a01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.tips_two_layout = Utils.findRequiredViewAsType(source, R.id.tips_two_layout, "field 'tips_two_layout'", LinearLayout.class);
    // These six layouts have no field in the activity, so the binding holds their only reference,
    // which unbind needs.
    view = Utils.findRequiredView(source, R.id.layout_change_account_name, "method 'onViewclicked'");
    view7f0a019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_maintenance_fund_delivery, "method 'onViewclicked'");
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_old_public_housing_for_rent, "method 'onViewclicked'");
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_property_owner_transfer, "method 'onViewclicked'");
    view7f0a01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rent_reduction, "method 'onViewclicked'");
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unsaleable_house_price_change_room, "method 'onViewclicked'");
    view7f0a019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the null check and the clearing happen before any field is
    // touched, so a second call fails before doing anything.
    BusinessHallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.top_title_one = null;
    target.tips_one_layout = null;
    target.top_title_two = null;
    target.tips_two_layout = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // target; a view that outlived the binding would otherwise keep the activity reachable.
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a019a.setOnClickListener(null);
    view7f0a019a = null;
    view7f0a01a0.setOnClickListener(null);
    view7f0a01a0 = null;
    view7f0a019c.setOnClickListener(null);
    view7f0a019c = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a019f.setOnClickListener(null);
    view7f0a019f = null;
  }
}
