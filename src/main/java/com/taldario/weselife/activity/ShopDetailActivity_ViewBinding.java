/*
 * Connects ShopDetailActivity to its layout. Required lookups fill statusBarView, icon_back,
 * title_text and wb_details, and icon_back and booking_btn get debouncing listeners that call
 * onViewClicked. unbind nulls those fields, removes both listeners, and throws if it is called a
 * second time.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Holds icon_back again, apart from the activity field, so that unbind can detach its listener
   * after the activity field is nulled.
   */
  private View view7f0a02e8;

  /**
   * Holds the booking button only so that unbind can remove its listener; it is never assigned to
   * the activity.
   */
  private View view7f0a00b0;

  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the searched view
    // tree.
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
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // findRequiredViewAsType checks both that the view is present and that it is a WebView,
    // failing with the field name otherwise.
    target.wb_details = Utils.findRequiredViewAsType(source, R.id.wb_details, "field 'wb_details'", WebView.class);
    view = Utils.findRequiredView(source, R.id.booking_btn, "method 'onViewClicked'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.wb_details = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
