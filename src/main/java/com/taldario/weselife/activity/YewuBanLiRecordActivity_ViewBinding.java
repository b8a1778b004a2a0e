/*
 * Binds YewuBanLiRecordActivity's @BindView fields to its layout and routes back-icon clicks to
 * its onViewClicked. The back icon is the only view with a listener, so it is the one view this
 * class keeps for unbind.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class YewuBanLiRecordActivity_ViewBinding implements Unbinder {
  private YewuBanLiRecordActivity target;

  private View iconBackView;

  @UiThread
  public YewuBanLiRecordActivity_ViewBinding(YewuBanLiRecordActivity target) {
    // Uses the decor view so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YewuBanLiRecordActivity_ViewBinding(final YewuBanLiRecordActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back icon is both a field and a click source, so it is found once, cast, stored here and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YewuBanLiRecordActivity target = this.target;
    // The target is cleared first, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.data_listview = null;
    target.root_layout = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
