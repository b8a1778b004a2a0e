/*
 * Binds views for VerifyCodeActivity in the ButterKnife pattern. It stores three views in the
 * activity's fields. Taps on count_down go to onClicked and taps on btn_other go to onViewCliked.
 * unbind clears the fields and both listeners, once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.tuo.customview.VerificationCodeView;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * btn_other has no activity field, so this reference exists only for unbind.
   */
  private View view7f0a00c8;

  private View view7f0a0171;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    // Searches from the decor view, so it must be built after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a VerificationCodeView.
    target.verify_code_view = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verify_code_view'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.count_down, "field 'count_down' and method 'onClicked'");
    target.count_down = Utils.castView(view, R.id.count_down, "field 'count_down'", TextView.class);
    view7f0a0171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mobile_tips = Utils.findRequiredViewAsType(source, R.id.mobile_tips, "field 'mobile_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_other, "method 'onViewCliked'");
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verify_code_view = null;
    target.count_down = null;
    target.mobile_tips = null;

    // Detaching both listeners ensures later taps cannot call into an activity whose fields are
    // now null.
    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
  }
}
