/*
 * Connects RechargeActivity's bound fields and its click handler to the views under a given root.
 * Each required view is looked up by id, failing if it is missing or of the wrong type, and
 * assigned to the activity's field. Each of the eight clickable views gets a
 * DebouncingOnClickListener that forwards to onViewCliked, and a reference to it is kept so unbind
 * can detach the listener later. unbind works once: it clears target first and throws on any later
 * call.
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

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: it is non-null from construction until unbind.
     */
    private RechargeActivity target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener; for
     * recharge_record and go_to_pay, which have no activity field, these are the only references
     * kept.
     */
    private View view2131362536;
    private View view2131362766;
    private View view2131362768;
    private View view2131362767;
    private View view2131362911;
    private View view2131362910;
    private View view2131363023;
    private View view2131362437;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, because
     * every lookup happens right away.
     */
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The description text names both the field and the method, for use in the error raised
        // when the view is missing.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view2131362536 = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing the click on to onViewCliked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        // Fields with no click binding use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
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
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_two_layout, "field 'money_two_layout' and method 'onViewCliked'");
        target.money_two_layout = Utils.castView(view, R.id.money_two_layout, "field 'money_two_layout'", RelativeLayout.class);
        view2131362768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_three_layout, "field 'money_three_layout' and method 'onViewCliked'");
        target.money_three_layout = Utils.castView(view, R.id.money_three_layout, "field 'money_three_layout'", RelativeLayout.class);
        view2131362767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewCliked'");
        target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
        view2131362911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewCliked'");
        target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
        view2131362910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        // Bound for its click only; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.recharge_record, "method 'onViewCliked'");
        view2131363023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_to_pay, "method 'onViewCliked'");
        view2131362437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewCliked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // Setting target to null before clearing anything makes a second call fail at once instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listeners stops these views from calling into the activity once it has been
        // unbound.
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
