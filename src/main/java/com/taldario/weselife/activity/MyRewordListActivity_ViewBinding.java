/*
 * Binds MyRewordListActivity's header views and its two prize lists from the layout, and routes
 * clicks on the back icon to onViewClicked. unbind nulls those five fields, removes the single
 * listener and clears its target, so it may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MyRewordListActivity_ViewBinding implements Unbinder {
  private MyRewordListActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a02e8;

  public MyRewordListActivity_ViewBinding(MyRewordListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyRewordListActivity_ViewBinding(final MyRewordListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.unget_list = Utils.findRequiredViewAsType(source, R.id.unget_list, "field 'unget_list'", RecyclerView.class);
    target.getted_list = Utils.findRequiredViewAsType(source, R.id.getted_list, "field 'getted_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRewordListActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.unget_list = null;
    target.getted_list = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
