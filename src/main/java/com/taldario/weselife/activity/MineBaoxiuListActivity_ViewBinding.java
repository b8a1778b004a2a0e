/*
 * Looks up the status-bar spacer, back icon, title and data list of a MineBaoxiuListActivity by id
 * and stores them in its fields. Back-icon clicks go to onViewClicked. The back icon is also held
 * in view7f0a02e8 so that unbind can remove its listener. unbind nulls the fields and throws if
 * called twice.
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

public class MineBaoxiuListActivity_ViewBinding implements Unbinder {
  private MineBaoxiuListActivity target;

  private View view7f0a02e8;

  public MineBaoxiuListActivity_ViewBinding(MineBaoxiuListActivity target) {
    // Resolves views from the window's decor view, which holds the layout the activity set, so
    // binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MineBaoxiuListActivity_ViewBinding(final MineBaoxiuListActivity target, View source) {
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
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineBaoxiuListActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.data_list = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
