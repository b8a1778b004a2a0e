/*
 * Binds SuccessedDialog's order-number text view and wires its close button to onViewClicked
 * through a debounced listener, then clears both in unbind.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SuccessedDialog_ViewBinding implements Unbinder {
  private SuccessedDialog target;

  /**
   * Holds the close button so unbind can remove its listener.
   */
  private View view2131361953;

  public SuccessedDialog_ViewBinding(SuccessedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessedDialog_ViewBinding(final SuccessedDialog target, View source) {
    this.target = target;

    View view;
    target.bao_xiu_number = Utils.findRequiredViewAsType(source, R.id.bao_xiu_number, "field 'bao_xiu_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bao_xiu_close, "method 'onViewClicked'");
    view2131361953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the dialog's view field is cleared; a
    // second call throws.
    SuccessedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bao_xiu_number = null;

    view2131361953.setOnClickListener(null);
    view2131361953 = null;
  }
}
