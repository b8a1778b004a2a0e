/*
 * Connects PayActivity to its layout. The constructor looks up each required view under a root
 * view and writes it into the activity's fields. It routes taps on the back icon, the three
 * payment-way rows and the confirm button to the activity's single onViewClicked handler. The
 * views that get click listeners are also kept in this object's own fields, so that unbind can
 * later detach exactly those listeners. unbind must run once, after binding; a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a repeated unbind is
   * detected.
   */
  private PayActivity target;

  private View iconBackClickView;

  private View payWayZhfubaoClickView;

  private View payWayWxClickView;

  private View payWayCashClickView;

  private View ensurePayClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its layout
   * set and every id must be inside it.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description string is only text for the error ButterKnife raises when the id is absent,
    // so a missing view stops binding with an exception rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackClickView = view;
    // Each listener captures target, so all five taps reach the same onViewClicked, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.simple_rmb = Utils.findRequiredViewAsType(source, R.id.simple_rmb, "field 'simple_rmb'", TextView.class);
    target.expect_fee = Utils.findRequiredViewAsType(source, R.id.expect_fee, "field 'expect_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewClicked'");
    target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
    payWayZhfubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewClicked'");
    target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
    payWayWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_cash, "field 'pay_way_cash' and method 'onViewClicked'");
    target.pay_way_cash = Utils.castView(view, R.id.pay_way_cash, "field 'pay_way_cash'", RelativeLayout.class);
    payWayCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money_input = Utils.findRequiredViewAsType(source, R.id.money_input, "field 'money_input'", EditText.class);
    // The confirm button has no field in the activity; it is looked up only to attach the click
    // handler, so ensurePayClickView is its only holder.
    view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'onViewClicked'");
    ensurePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a double unbind, since the click-view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.simple_rmb = null;
    target.expect_fee = null;
    target.pay_way_zhfubao = null;
    target.pay_way_wx = null;
    target.pay_way_cash = null;
    target.money_input = null;

    // Removing each listener drops that listener's captured reference to the activity.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    payWayZhfubaoClickView.setOnClickListener(null);
    payWayZhfubaoClickView = null;
    payWayWxClickView.setOnClickListener(null);
    payWayWxClickView = null;
    payWayCashClickView.setOnClickListener(null);
    payWayCashClickView = null;
    ensurePayClickView.setOnClickListener(null);
    ensurePayClickView = null;
  }
}
