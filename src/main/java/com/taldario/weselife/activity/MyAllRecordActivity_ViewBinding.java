/*
 * Looks up the status-bar spacer, back icon, title and SwipeRecyclerView of a MyAllRecordActivity
 * by id and stores them in its fields. Back-icon clicks are routed to onViewClicked. The back icon
 * is kept in view7f0a02e8 so that unbind can detach its listener. unbind nulls everything it set
 * and throws on a second call.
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

public class MyAllRecordActivity_ViewBinding implements Unbinder {
  private MyAllRecordActivity target;

  private View view7f0a02e8;

  public MyAllRecordActivity_ViewBinding(MyAllRecordActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyAllRecordActivity_ViewBinding(final MyAllRecordActivity target, View source) {
    this.target = target;

    View view;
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
    target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAllRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws rather than clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.data_listview = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
