/*
 * Connects ServicePayActivity's annotated fields to views in its layout. Clicks on the back
 * button, the three payment rows and the pay button all go to its single onViewClicked, which
 * branches on the view id. Each clicked view is also kept in a private field so unbind can detach
 * its listener. unbind then clears every field and refuses a second call.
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

public class ServicePayActivity_ViewBinding implements Unbinder {
    private ServicePayActivity target;

    /**
     * Holds one reference per clickable view, kept only so unbind can remove the listener set on
     * it.
     */
    private View view2131362536;
    private View view2131362911;
    private View view2131362910;
    private View view2131362909;
    private View view2131362291;

    public ServicePayActivity_ViewBinding(ServicePayActivity target) {
        // Searches the decor view, which holds the whole content set in initLayout, so binding
        // must happen after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ServicePayActivity_ViewBinding(final ServicePayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the quoted text names the field in
        // the error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        // castView checks the found view's type, so a layout with another widget under this id
        // fails here rather than later.
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view2131362536 = view;
        // The debounced listener drops clicks that follow one another too quickly before they
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.simple_rmb = Utils.findRequiredViewAsType(source, R.id.simple_rmb, "field 'simple_rmb'", TextView.class);
        target.expect_fee = Utils.findRequiredViewAsType(source, R.id.expect_fee, "field 'expect_fee'", TextView.class);
        target.original_price = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewClicked'");
        target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
        view2131362911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewClicked'");
        target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
        view2131362910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_way_cash, "field 'pay_way_cash' and method 'onViewClicked'");
        target.pay_way_cash = Utils.castView(view, R.id.pay_way_cash, "field 'pay_way_cash'", RelativeLayout.class);
        view2131362909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The amount field has no click handler; only its reference is bound.
        target.money_input = Utils.findRequiredViewAsType(source, R.id.money_input, "field 'money_input'", EditText.class);
        // The pay button has no field in the activity, so this view is used only to attach the
        // listener and is kept for unbind. Debouncing means a quick double tap here calls payMoney
        // once.
        view = Utils.findRequiredView(source, R.id.ensure_pay, "method 'onViewClicked'");
        view2131362291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServicePayActivity target = this.target;
        // Guards against a second call, after which target is gone and the fields below are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.simple_rmb = null;
        target.expect_fee = null;
        target.original_price = null;
        target.pay_way_zhfubao = null;
        target.pay_way_wx = null;
        target.pay_way_cash = null;
        target.money_input = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        view2131362536.setOnClickListener(null);
        view2131362536 = null;
        view2131362911.setOnClickListener(null);
        view2131362911 = null;
        view2131362910.setOnClickListener(null);
        view2131362910 = null;
        view2131362909.setOnClickListener(null);
        view2131362909 = null;
        view2131362291.setOnClickListener(null);
        view2131362291 = null;
    }
}
