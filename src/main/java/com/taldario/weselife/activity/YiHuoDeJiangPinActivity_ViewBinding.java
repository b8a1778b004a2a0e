/*
 * Binds YiHuoDeJiangPinActivity's header and list views and routes back-icon clicks to its
 * onViewCliked method. The back icon is the only view given a listener, so it is the one view kept
 * for unbind to detach.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class YiHuoDeJiangPinActivity_ViewBinding implements Unbinder {
  private YiHuoDeJiangPinActivity target;

  private View iconBackView;

  @UiThread
  public YiHuoDeJiangPinActivity_ViewBinding(YiHuoDeJiangPinActivity target) {
    // Uses the decor view so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiHuoDeJiangPinActivity_ViewBinding(final YiHuoDeJiangPinActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description text names onViewCliked as it is spelled on the activity. It appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing the field makes a second unbind throw.
    YiHuoDeJiangPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.data_listview = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
