/*
 * ButterKnife binding for EnsureDialog: it fills the two text fields from the window's views and
 * routes clicks on the ensure and cancel buttons to onViewClicked through debouncing listeners.
 * The button views are kept in fields so that unbind can detach their listeners as well as clear
 * the dialog's fields.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class EnsureDialog_ViewBinding implements Unbinder {
  private EnsureDialog target;

  /**
   * Ensure button, held so unbind can remove its click listener.
   */
  private View view2131361988;

  /**
   * Cancel button, held for the same reason.
   */
  private View view2131361986;

  public EnsureDialog_ViewBinding(EnsureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnsureDialog_ViewBinding(final EnsureDialog target, View source) {
    this.target = target;

    View view;
    target.tip_title = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tip_title'", TextView.class);
    target.tip_content = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tip_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    view2131361988 = view;
    // DebouncingOnClickListener drops a repeat click that lands before the previous one is
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnsureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip_title = null;
    target.tip_content = null;

    // Removing the listeners drops their references to the dialog.
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
  }
}
