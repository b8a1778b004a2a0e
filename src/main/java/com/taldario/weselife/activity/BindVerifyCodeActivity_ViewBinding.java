/*
 * Wires BindVerifyCodeActivity's views and its single click handler. The code input, tip text and
 * hidden extra button are bound by type. count_down gets both a field and a debouncing listener
 * that forwards to onClicked. unbind nulls the four fields and detaches that listener, and it may
 * run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.tuo.customview.VerificationCodeView;

public class BindVerifyCodeActivity_ViewBinding implements Unbinder {
  private BindVerifyCodeActivity target;

  private View countDownView;

  public BindVerifyCodeActivity_ViewBinding(BindVerifyCodeActivity target) {
    // The window's decor view is the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BindVerifyCodeActivity_ViewBinding(final BindVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.verify_code_view = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verify_code_view'", VerificationCodeView.class);
    target.mobile_tips = Utils.findRequiredViewAsType(source, R.id.mobile_tips, "field 'mobile_tips'", TextView.class);
    target.btn_other = Utils.findRequiredViewAsType(source, R.id.btn_other, "field 'btn_other'", TextView.class);
    view = Utils.findRequiredView(source, R.id.count_down, "field 'count_down' and method 'onClicked'");
    target.count_down = Utils.castView(view, R.id.count_down, "field 'count_down'", TextView.class);
    countDownView = view;
    // Debouncing stops a fast double tap from sending two code requests before the countdown
    // disables the label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindVerifyCodeActivity target = this.target;
    // A repeat call fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_code_view = null;
    target.mobile_tips = null;
    target.btn_other = null;
    target.count_down = null;

    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
