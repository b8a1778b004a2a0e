/*
 * Connects ServiceDetailActivity's annotated fields to the views in its layout, and routes clicks
 * on the back icon, booking button and comment area to onViewCliked. The constructor looks up each
 * required view under the given root and keeps the three clickable views, so unbind can later
 * detach their listeners. unbind clears every view field on the activity and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  private ServiceDetailActivity target;

  private View iconBackView;

  private View bookingBtnView;

  private View commentLayoutView;

  /**
   * Uses the window's decor view as the root, so each id is searched for in the whole activity
   * layout.
   */
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws an exception that names the
    // field, so the layout and the fields must stay in step.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.detail_ratingservice = Utils.findRequiredViewAsType(source, R.id.detail_ratingservice, "field 'detail_ratingservice'", RatingBar.class);
    target.iv_service_description = Utils.findRequiredViewAsType(source, R.id.iv_service_description, "field 'iv_service_description'", ImageView.class);
    target.iv_service_promise = Utils.findRequiredViewAsType(source, R.id.iv_service_promise, "field 'iv_service_promise'", ImageView.class);
    target.iv_service_liucheng = Utils.findRequiredViewAsType(source, R.id.iv_service_liucheng, "field 'iv_service_liucheng'", ImageView.class);
    target.shop_list_view = Utils.findRequiredViewAsType(source, R.id.shop_list_view, "field 'shop_list_view'", RecyclerView.class);
    // booking_btn and comment_layout are bound only as click sources; no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.booking_btn, "method 'onViewCliked'");
    bookingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'onViewCliked'");
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDetailActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.detail_ratingservice = null;
    target.iv_service_description = null;
    target.iv_service_promise = null;
    target.iv_service_liucheng = null;
    target.shop_list_view = null;

    // Removing the listeners drops the references the views hold back to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    bookingBtnView.setOnClickListener(null);
    bookingBtnView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
  }
}
