/*
 * ButterKnife binding for KaishiChongdianDialog: the constructor fills the three text fields from
 * the dialog's window and sends debounced clicks on btn_ensure to onViewClicked, and unbind
 * reverses both. A lookup fails with an exception naming the field if a view id is missing from
 * the layout.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class KaishiChongdianDialog_ViewBinding implements Unbinder {
  private KaishiChongdianDialog target;

  /**
   * Ensure button, kept so unbind can detach its listener.
   */
  private View view2131361988;

  public KaishiChongdianDialog_ViewBinding(KaishiChongdianDialog target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public KaishiChongdianDialog_ViewBinding(final KaishiChongdianDialog target, View source) {
    this.target = target;

    View view;
    target.tv_bianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tv_bianhao'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KaishiChongdianDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled button field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bianhao = null;
    target.tv_time = null;
    target.tv_money = null;

    view2131361988.setOnClickListener(null);
    view2131361988 = null;
  }
}
