/*
 * Looks up the status-bar spacer, back icon, title, right text and SwipeRecyclerView of a
 * MyCarListActivity by id and stores them in its fields. Clicks on both the back icon and the
 * right text go to onViewCliked, which tells them apart by view id. Both clickable views are kept
 * in fields so that unbind can remove their listeners. unbind nulls everything it set and throws
 * if called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class MyCarListActivity_ViewBinding implements Unbinder {
  private MyCarListActivity target;

  private View view7f0a02e8;

  private View view7f0a0502;

  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    // Uses the window's decor view as the lookup root, so binding must happen after the activity
    // has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarListActivity_ViewBinding(final MyCarListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewCliked'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    view7f0a0502 = view;
    // Shares onViewCliked with the back icon; the activity switches on the clicked view's id to
    // open the add-car screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCarListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws instead of reaching the
    // listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.right_text = null;
    target.data_listview = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
  }
}
