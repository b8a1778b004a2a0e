/*
 * Attaches a debounced click listener to each of the four share buttons of ShareDialog, all routed
 * to onViewClicked, and detaches them in unbind. No fields of the dialog are bound, so unbind only
 * clears the listeners and this object's own references. The one-argument constructor searches the
 * dialog window's decor view, which holds the views only after setContentView.
 */
package com.taldario.weselife.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Each of the four view fields holds one share button, so that unbind can remove its listener.
   */
  private View view2131363200;

  private View view2131363201;

  private View view2131363202;

  private View view2131363203;

  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_friends, "method 'onViewClicked'");
    view2131363200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_zoom, "method 'onViewClicked'");
    view2131363203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    view2131363201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_zoom, "method 'onViewClicked'");
    view2131363202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; clearing target marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131363200.setOnClickListener(null);
    view2131363200 = null;
    view2131363203.setOnClickListener(null);
    view2131363203 = null;
    view2131363201.setOnClickListener(null);
    view2131363201 = null;
    view2131363202.setOnClickListener(null);
    view2131363202 = null;
  }
}
