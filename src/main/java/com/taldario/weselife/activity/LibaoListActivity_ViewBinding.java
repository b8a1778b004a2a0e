/*
 * Binds the gift-pack list screen's views and click handlers onto a LibaoListActivity using
 * ButterKnife's Utils lookups under a root view. The back icon and the redeem button both forward
 * clicks to target.onViewClicked, which dispatches on view id; both views are kept here so unbind
 * can detach their listeners. unbind clears the activity's bound fields and may be called only
 * once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class LibaoListActivity_ViewBinding implements Unbinder {
  private LibaoListActivity target;

  private View view7f0a02e8;

  private View view7f0a017a;

  public LibaoListActivity_ViewBinding(LibaoListActivity target) {
    // With no explicit root, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LibaoListActivity_ViewBinding(final LibaoListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent, naming the field or method from the quoted
    // text in the error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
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
    target.dalibao_btn_list = Utils.findRequiredViewAsType(source, R.id.dalibao_btn_list, "field 'dalibao_btn_list'", ListView.class);
    target.dalibao_no_data = Utils.findRequiredViewAsType(source, R.id.dalibao_no_data, "field 'dalibao_no_data'", LinearLayout.class);
    target.permissionView = Utils.findRequiredView(source, R.id.permissionView, "field 'permissionView'");
    // The redeem button is bound only for its click handler, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.dalibao_btn_duihuan, "method 'onViewClicked'");
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibaoListActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.dalibao_btn_list = null;
    target.dalibao_no_data = null;
    target.permissionView = null;

    // Removing listeners releases the anonymous click classes, which hold the activity, before the
    // view fields are nulled.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
  }
}
