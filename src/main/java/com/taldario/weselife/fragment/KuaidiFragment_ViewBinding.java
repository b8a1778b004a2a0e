/*
 * Binds KuaidiFragment's views from the inflated source. The three pay-way rows and the ensure_pay
 * button send clicks to onViewClicked, and the three EditText inputs are assigned as plain fields.
 * Views that get listeners are kept in private fields so unbind can detach them. unbind clears the
 * fragment's fields and may be called only once.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class KuaidiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; the null check in unbind depends on this.
   */
  private KuaidiFragment target;

  private View view2131362168;

  private View view2131362167;

  private View view2131362166;

  private View view2131361899;

  public KuaidiFragment_ViewBinding(final KuaidiFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException quoting the field text, so a
    // layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewClicked'");
    target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewClicked'");
    target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_cash, "field 'pay_way_cash' and method 'onViewClicked'");
    target.pay_way_cash = Utils.castView(view, R.id.pay_way_cash, "field 'pay_way_cash'", RelativeLayout.class);
    view2131362166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs get no listeners, so no view field is kept for them.
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.address_edit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'address_edit'", EditText.class);
    // ensure_pay has no fragment field; it is looked up only to receive the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'onViewClicked'");
    view2131361899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuaidiFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_way_zhfubao = null;
    target.pay_way_wx = null;
    target.pay_way_cash = null;
    target.name_edit = null;
    target.phone_edit = null;
    target.address_edit = null;

    // Detaching each listener releases the anonymous listener and the fragment it captured.
    view2131362168.setOnClickListener(null);
    view2131362168 = null;
    view2131362167.setOnClickListener(null);
    view2131362167 = null;
    view2131362166.setOnClickListener(null);
    view2131362166 = null;
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
  }
}
