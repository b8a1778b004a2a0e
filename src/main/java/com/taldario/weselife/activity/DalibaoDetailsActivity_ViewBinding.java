/*
 * Connects DalibaoDetailsActivity's annotated fields to views found by id, and routes clicks on
 * the back icon to its onViewClicked. The constructor does all lookups at once. unbind reverses
 * them and may be called only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class DalibaoDetailsActivity_ViewBinding implements Unbinder {
  private DalibaoDetailsActivity target;

  /**
   * Holds the back icon so that unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view7f0a02e8;

  @UiThread
  public DalibaoDetailsActivity_ViewBinding(DalibaoDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DalibaoDetailsActivity_ViewBinding(final DalibaoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is missing from the layout.
    target.dalibao_details_scrollview = Utils.findRequiredViewAsType(source, R.id.dalibao_details_scrollview, "field 'dalibao_details_scrollview'", ScrollView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DalibaoDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dalibao_details_scrollview = null;
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
