/*
 * Wires the views of ServiceProjectSelectDialog's layout to its fields and routes taps on the
 * cancel and confirm buttons to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the dialog window's decor view as the lookup root, so it only works once
 * content has been set. Each required lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceProjectSelectDialog_ViewBinding implements Unbinder {
  private ServiceProjectSelectDialog target;

  /**
   * Kept so unbind can detach the cancel button's listener.
   */
  private View view2131362233;

  /**
   * Kept so unbind can detach the confirm button's listener.
   */
  private View view2131361996;

  public ServiceProjectSelectDialog_ViewBinding(ServiceProjectSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProjectSelectDialog_ViewBinding(final ServiceProjectSelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.service_project_name = Utils.findRequiredViewAsType(source, R.id.service_project_name, "field 'service_project_name'", TextView.class);
    target.child_list = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'child_list'", RecyclerView.class);
    target.expect_price = Utils.findRequiredViewAsType(source, R.id.expect_price, "field 'expect_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
    view2131362233 = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // press does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProjectSelectDialog target = this.target;
    // A second unbind throws; the target is cleared first, so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_project_name = null;
    target.child_list = null;
    target.expect_price = null;

    view2131362233.setOnClickListener(null);
    view2131362233 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
  }
}
