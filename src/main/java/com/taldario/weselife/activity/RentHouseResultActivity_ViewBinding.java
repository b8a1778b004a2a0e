/*
 * Connects RentHouseResultActivity's annotated fields and its click handler to views in its
 * layout, and releases them again. The constructor fills each field from the source view tree and
 * sends clicks on the back icon and the look-at-house link to onViewclicked. unbind nulls the
 * fields, detaches both listeners and rejects a second call.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class RentHouseResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private RentHouseResultActivity target;

  /**
   * Kept only so unbind can remove the listener from the back icon.
   */
  private View view7f0a02e8;

  private View view7f0a03aa;

  public RentHouseResultActivity_ViewBinding(RentHouseResultActivity target) {
    // Searches the window's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public RentHouseResultActivity_ViewBinding(final RentHouseResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent from
    // the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread re-enables it, so a
    // double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
    // Only the click is bound; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.lookMyHouseTv, "method 'onViewclicked'");
    view7f0a03aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RentHouseResultActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a03aa.setOnClickListener(null);
    view7f0a03aa = null;
  }
}
