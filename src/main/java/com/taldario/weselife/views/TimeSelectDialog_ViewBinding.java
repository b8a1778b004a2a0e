/*
 * Fills a TimeSelectDialog's two wheel fields from its view tree and wires its cancel and ok
 * buttons so that both end in the dialog's single onViewClicked, which tells them apart by the
 * view it receives. Everything set up here is undone by unbind: the wheel fields go back to null,
 * the listeners are removed, and the binding cannot be used twice.
 */
package com.taldario.weselife.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.taldario.weselife.R;

/**
 * ButterKnife binding of TimeSelectDialog (no annotation processor runs): binds both wheels and routes
 * dialog_cancel and dialog_ok to onViewClicked.
 */
public class TimeSelectDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call finds null and throws instead of clearing twice.
   */
  private TimeSelectDialog target;

  private View viewDialogCancel;

  private View viewDialogOk;

  public TimeSelectDialog_ViewBinding(TimeSelectDialog target) {
    // Uses the window's decor view as the search root, which only holds the dialog's views once
    // its content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSelectDialog_ViewBinding(final TimeSelectDialog target, View source) {
    this.target = target;

    View view;
    target.date_wheel = Utils.findRequiredViewAsType(source, R.id.date_wheel, "field 'date_wheel'", WheelView.class);
    target.time_wheel = Utils.findRequiredViewAsType(source, R.id.time_wheel, "field 'time_wheel'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
    viewDialogCancel = view;
    // The debouncing listener ignores a tap that follows another before the main thread has
    // handled it, so double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ok, "method 'onViewClicked'");
    viewDialogOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_wheel = null;
    target.time_wheel = null;

    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogOk.setOnClickListener(null);
    viewDialogOk = null;
  }
}
