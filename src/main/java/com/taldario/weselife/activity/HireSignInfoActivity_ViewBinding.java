/*
 * Binds HireSignInfoActivity's five view fields by id and attaches a debouncing click listener on
 * icon_back that calls onViewclicked. unbind nulls the fields, detaches the listener and throws if
 * called a second time.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class HireSignInfoActivity_ViewBinding implements Unbinder {
  private HireSignInfoActivity target;

  private View iconBackView;

  public HireSignInfoActivity_ViewBinding(HireSignInfoActivity activity) {
    // Looks the ids up across the whole window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public HireSignInfoActivity_ViewBinding(final HireSignInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // icon_back is found once and used both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // titleV and newsV are bound as plain Views, so no cast check applies to them.
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
  }

  @Override
  public void unbind() {
    HireSignInfoActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
