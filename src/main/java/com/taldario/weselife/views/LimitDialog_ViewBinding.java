/*
 * ButterKnife binding for LimitDialog that wires only a debounced click on close_img to
 * onViewClicked. unbind detaches that listener and clears the target, so a second unbind throws.
 */
package com.taldario.weselife.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class LimitDialog_ViewBinding implements Unbinder {
  private LimitDialog target;

  /**
   * close_img, kept so unbind can remove its listener.
   */
  private View view2131362088;

  public LimitDialog_ViewBinding(LimitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LimitDialog_ViewBinding(final LimitDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no close_img, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
    view2131362088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LimitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131362088.setOnClickListener(null);
    view2131362088 = null;
  }
}
