/*
 * Connects RePayActivity's annotated fields to views in its layout and sends six clickable views
 * to the activity's onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * finds each id under the root view and casts it where a field receives it. It also keeps the
 * click sources, so unbind can detach their listeners and clear the fields in one pass. unbind may
 * be called only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class RePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private RePayActivity target;

  private View iconBackView;
  private View repayBtnView;
  private View payWayZhfubaoView;
  private View payWayWxView;
  private View payWayCashView;
  private View ensurePayView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public RePayActivity_ViewBinding(RePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RePayActivity_ViewBinding(final RePayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing and names the field in the message, so a
    // layout lacking any of these ids fails here rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // All listeners call the same handler, and RePayActivity switches on the view id. The
    // debouncing wrapper turns a fast double tap into one call, so a pay button can't start two
    // requests from one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.simple_rmb = Utils.findRequiredViewAsType(source, R.id.simple_rmb, "field 'simple_rmb'", TextView.class);
    target.expect_fee = Utils.findRequiredViewAsType(source, R.id.expect_fee, "field 'expect_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repay_btn, "field 'repay_btn' and method 'onViewClicked'");
    target.repay_btn = Utils.castView(view, R.id.repay_btn, "field 'repay_btn'", TextView.class);
    repayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewClicked'");
    target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
    payWayZhfubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewClicked'");
    target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
    payWayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_cash, "field 'pay_way_cash' and method 'onViewClicked'");
    target.pay_way_cash = Utils.castView(view, R.id.pay_way_cash, "field 'pay_way_cash'", RelativeLayout.class);
    payWayCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners: initviews shows or hides the two layouts and reads
    // the two edit texts.
    target.service_pay_layout = Utils.findRequiredViewAsType(source, R.id.service_pay_layout, "field 'service_pay_layout'", RelativeLayout.class);
    target.reson_layout = Utils.findRequiredViewAsType(source, R.id.reson_layout, "field 'reson_layout'", LinearLayout.class);
    target.reson_edit = Utils.findRequiredViewAsType(source, R.id.reson_edit, "field 'reson_edit'", EditText.class);
    target.money_input = Utils.findRequiredViewAsType(source, R.id.money_input, "field 'money_input'", EditText.class);
    // ensure_pay is a click source only and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'onViewClicked'");
    ensurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else means a second unbind throws instead of nulling the
    // fields twice.
    RePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.simple_rmb = null;
    target.expect_fee = null;
    target.repay_btn = null;
    target.pay_way_zhfubao = null;
    target.pay_way_wx = null;
    target.pay_way_cash = null;
    target.service_pay_layout = null;
    target.reson_layout = null;
    target.reson_edit = null;
    target.money_input = null;

    // Dropping the listeners removes the anonymous classes' references to the activity, so views
    // that outlive it don't keep it alive.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    repayBtnView.setOnClickListener(null);
    repayBtnView = null;
    payWayZhfubaoView.setOnClickListener(null);
    payWayZhfubaoView = null;
    payWayWxView.setOnClickListener(null);
    payWayWxView = null;
    payWayCashView.setOnClickListener(null);
    payWayCashView = null;
    ensurePayView.setOnClickListener(null);
    ensurePayView = null;
  }
}
