/*
 * Connects JiaofeiRightNowActivity's layout views to its fields and sends clicks on six views to
 * onViewClicked. Views that serve as both field and click source are looked up once, cast for the
 * field and kept here. car_type is bound only as a field, and pay_button only as a click source.
 * unbind nulls the twelve activity fields, then detaches and drops the six stored click views. It
 * may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class JiaofeiRightNowActivity_ViewBinding implements Unbinder {
    private JiaofeiRightNowActivity target;

    /**
     * These six views are kept only so that unbind can remove their click listeners.
     */
    private View iconBackView;
    private View rightTextView;
    private View selectCarView;
    private View selectParkingView;
    private View selectPayMonthView;
    private View payButtonView;

    public JiaofeiRightNowActivity_ViewBinding(JiaofeiRightNowActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public JiaofeiRightNowActivity_ViewBinding(final JiaofeiRightNowActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View iconBack = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(iconBack, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackView = iconBack;
        // Every click listener here is ButterKnife's debouncing listener, which ignores a click
        // that comes before the previous one's re-enable runnable has run on the main thread.
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // right_text is both a field and a click source, so it is cast and kept the same way as
        // the back icon.
        View rightText = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewClicked'");
        target.right_text = Utils.castView(rightText, R.id.right_text, "field 'right_text'", TextView.class);
        rightTextView = rightText;
        rightText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xiaoqu_name = Utils.findRequiredViewAsType(source, R.id.xiaoqu_name, "field 'xiaoqu_name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        View selectCar = Utils.findRequiredView(source, R.id.select_car, "field 'select_car' and method 'onViewClicked'");
        target.select_car = Utils.castView(selectCar, R.id.select_car, "field 'select_car'", SelectItemView.class);
        selectCarView = selectCar;
        selectCar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // car_type gets a typed field but no listener, so unbind needs no stored reference for it.
        target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", SelectItemView.class);
        View selectParking = Utils.findRequiredView(source, R.id.select_parking, "field 'select_parking' and method 'onViewClicked'");
        target.select_parking = Utils.castView(selectParking, R.id.select_parking, "field 'select_parking'", SelectItemView.class);
        selectParkingView = selectParking;
        selectParking.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or wrong type for these plain text fields throws here, during binding.
        target.current_remain_count = Utils.findRequiredViewAsType(source, R.id.current_remain_count, "field 'current_remain_count'", TextView.class);
        target.money_amount = Utils.findRequiredViewAsType(source, R.id.money_amount, "field 'money_amount'", TextView.class);
        View selectPayMonth = Utils.findRequiredView(source, R.id.select_pay_month, "field 'select_pay_month' and method 'onViewClicked'");
        target.select_pay_month = Utils.castView(selectPayMonth, R.id.select_pay_month, "field 'select_pay_month'", SelectItemView.class);
        selectPayMonthView = selectPayMonth;
        selectPayMonth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // pay_button has no activity field; it is bound only so its clicks reach onViewClicked.
        View payButton = Utils.findRequiredView(source, R.id.pay_button, "method 'onViewClicked'");
        payButtonView = payButton;
        payButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiaofeiRightNowActivity target = this.target;
        // Clearing target first makes a repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.right_text = null;
        target.xiaoqu_name = null;
        target.address = null;
        target.select_car = null;
        target.car_type = null;
        target.select_parking = null;
        target.current_remain_count = null;
        target.money_amount = null;
        target.select_pay_month = null;

        // Listeners are detached after the fields are cleared; each stored view is then dropped so
        // the binding holds no views.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        selectCarView.setOnClickListener(null);
        selectCarView = null;
        selectParkingView.setOnClickListener(null);
        selectParkingView = null;
        selectPayMonthView.setOnClickListener(null);
        selectPayMonthView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
    }
}
