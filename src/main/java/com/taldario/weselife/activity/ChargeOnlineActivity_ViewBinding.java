/*
 * Binds ChargeOnlineActivity's fields to views found by id in a view tree, and sends clicks from
 * seven of those views to the activity's one onViewClicked method. The one-argument constructor
 * uses the window's decor view as the lookup root. The two-argument constructor fills four fields
 * on the activity and keeps each clicked view in a field of its own, so that unbind can detach its
 * listener later. unbind may run only once, after the constructor; a second call throws because
 * target is already null.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ChargeOnlineActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Once it is null, that marks the binding as spent, and
     * a repeated unbind is detected this way.
     */
    private ChargeOnlineActivity target;

    /**
     * Each of the seven View fields keeps one clicked view so unbind can remove its listener. The
     * activity gets none of these fields, except icon_back through its own field.
     */
    private View view7f09006b;

    private View view7f090477;

    private View view7f090485;

    private View view7f09045c;

    private View view7f09048b;

    private View view7f09049c;

    private View view7f09048f;

    public ChargeOnlineActivity_ViewBinding(ChargeOnlineActivity target) {
        // The decor view is the root for every lookup, so the activity's layout must already be
        // set before this runs; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChargeOnlineActivity_ViewBinding(final ChargeOnlineActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // icon_back is both a field and a click source. It is found once, cast to ImageView for
        // the field, and the same view then gets the listener.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f09006b = view;
        // Each listener captures target. DebouncingOnClickListener filters repeated clicks that
        // come in quick succession before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.balance_money = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balance_money'", TextView.class);
        target.permissionView = Utils.findRequiredView(source, R.id.permissionView, "field 'permissionView'");
        // The remaining six views are only click sources and set no activity field, so
        // onViewClicked must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.recharge_account, "method 'onViewClicked'");
        view7f090477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_for_echarge, "method 'onViewClicked'");
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_ele, "method 'onViewClicked'");
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_orders, "method 'onViewClicked'");
        view7f09048b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_ele_record, "method 'onViewClicked'");
        view7f09049c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_help, "method 'onViewClicked'");
        view7f09048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargeOnlineActivity target = this.target;
        // Fails loudly on a second call rather than clearing an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the other steps, so the binding counts as spent even if a later
        // line throws.
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree.
        target.statusBarView = null;
        target.icon_back = null;
        target.balance_money = null;
        target.permissionView = null;

        // Each listener is removed before its view field is dropped. The anonymous listeners hold
        // target, so leaving them attached would keep the activity reachable from its views.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090477.setOnClickListener(null);
        view7f090477 = null;
        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        view7f09049c.setOnClickListener(null);
        view7f09049c = null;
        view7f09048f.setOnClickListener(null);
        view7f09048f = null;
    }
}
