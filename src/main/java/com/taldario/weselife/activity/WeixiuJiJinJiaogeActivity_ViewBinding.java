/*
 * Binds WeixiuJiJinJiaogeActivity's status bar spacer, back icon and title to views under a source
 * view. It also sends clicks on the back icon and the address view to onViewClicked. The
 * single-argument constructor uses the window's decor view as the root. unbind nulls the fields
 * and removes both listeners, and a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class WeixiuJiJinJiaogeActivity_ViewBinding implements Unbinder {
  private WeixiuJiJinJiaogeActivity target;

  private View view2131362536;

  /**
   * Holds the address view only so its listener can be removed; the activity has no field for it.
   */
  private View view2131363594;

  public WeixiuJiJinJiaogeActivity_ViewBinding(WeixiuJiJinJiaogeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeixiuJiJinJiaogeActivity_ViewBinding(final WeixiuJiJinJiaogeActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Required even though no field is set, so a layout without view_address fails at binding
    // time.
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    view2131363594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeixiuJiJinJiaogeActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363594.setOnClickListener(null);
    view2131363594 = null;
  }
}
