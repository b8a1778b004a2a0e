/*
 * Connects RechargeCardActivity's annotated fields to the views found under a source view and
 * routes clicks on eight of those views to onViewCliked. The constructor looks each view up by id
 * and fails if a required one is missing or has the wrong type. It keeps each clickable view in
 * its own field so that unbind can detach the listener later. unbind clears the activity's view
 * fields and those listeners, and it can run only once, because a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Holds target until unbind so that the bound fields can be nulled out.
 */
public class RechargeCardActivity_ViewBinding implements Unbinder {
  private RechargeCardActivity target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can remove its listener.
   */
  private View view2131362536;

  private View view2131362767;

  private View view2131362911;

  private View view2131363023;

  private View view2131362910;

  private View view2131362766;

  private View view2131362768;

  private View view2131362437;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole activity
   * layout.
   */
  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeCardActivity_ViewBinding(final RechargeCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, so a layout missing any of
    // these views fails here rather than later with a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, which guards against double taps, for example on pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    // These views get fields but no listener, so unbind needs no extra reference for them.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.balance_money = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balance_money'", TextView.class);
    target.card_num = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'card_num'", TextView.class);
    target.self_money = Utils.findRequiredViewAsType(source, R.id.self_money, "field 'self_money'", TextView.class);
    target.select_img_1 = Utils.findRequiredViewAsType(source, R.id.select_img_1, "field 'select_img_1'", ImageView.class);
    target.select_img_2 = Utils.findRequiredViewAsType(source, R.id.select_img_2, "field 'select_img_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.money_one_layout, "field 'money_one_layout' and method 'onViewCliked'");
    target.money_one_layout = Utils.castView(view, R.id.money_one_layout, "field 'money_one_layout'", RelativeLayout.class);
    view2131362766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_two_layout, "field 'money_two_layout' and method 'onViewCliked'");
    target.money_two_layout = Utils.castView(view, R.id.money_two_layout, "field 'money_two_layout'", RelativeLayout.class);
    view2131362768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_three_layout, "field 'money_three_layout' and method 'onViewCliked'");
    target.money_three_layout = Utils.castView(view, R.id.money_three_layout, "field 'money_three_layout'", RelativeLayout.class);
    view2131362767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewCliked'");
    target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
    view2131362911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewCliked'");
    target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
    view2131362910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    // recharge_record and go_to_pay have no field in the activity; the view is kept here only so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.recharge_record, "method 'onViewCliked'");
    view2131363023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_pay, "method 'onViewCliked'");
    view2131362437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeCardActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.balance_money = null;
    target.card_num = null;
    target.self_money = null;
    target.select_img_1 = null;
    target.select_img_2 = null;
    target.money_one_layout = null;
    target.money_two_layout = null;
    target.money_three_layout = null;
    target.pay_way_zhfubao = null;
    target.pay_way_wx = null;

    // The listeners hold target, so removing them stops the views from referencing the activity.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362766.setOnClickListener(null);
    view2131362766 = null;
    view2131362768.setOnClickListener(null);
    view2131362768 = null;
    view2131362767.setOnClickListener(null);
    view2131362767 = null;
    view2131362911.setOnClickListener(null);
    view2131362911 = null;
    view2131362910.setOnClickListener(null);
    view2131362910 = null;
    view2131363023.setOnClickListener(null);
    view2131363023 = null;
    view2131362437.setOnClickListener(null);
    view2131362437 = null;
  }
}
