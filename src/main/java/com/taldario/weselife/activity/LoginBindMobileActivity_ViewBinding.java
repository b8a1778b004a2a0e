/*
 * Attaches LoginBindMobileActivity's views and click handling. The constructor finds each view id
 * under the source view, defaulting to the window's decor view, and stores it in the activity's
 * field. Three of these views get a debounced click listener that forwards to Onclicked. unbind
 * nulls the fields and removes the listeners, and it may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class LoginBindMobileActivity_ViewBinding implements Unbinder {
    private LoginBindMobileActivity target;

    /**
     * Keeps the three clickable views so unbind can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View view2131362431;
    private View view2131362717;
    private View view2131362756;

    public LoginBindMobileActivity_ViewBinding(LoginBindMobileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginBindMobileActivity_ViewBinding(final LoginBindMobileActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails at once if the layout has no view with the id or the view is of another
        // type, so layout mistakes show up when the screen opens.
        target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
        target.user_nickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'user_nickname'", TextView.class);
        target.login_mobile_edit = Utils.findRequiredViewAsType(source, R.id.login_mobile_edit, "field 'login_mobile_edit'", EditText.class);
        target.login_verify_edit = Utils.findRequiredViewAsType(source, R.id.login_verify_edit, "field 'login_verify_edit'", EditText.class);
        // The view is found as a plain View first because the same object is needed both for the
        // typed field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.get_code_text, "field 'get_code_text' and method 'Onclicked'");
        target.get_code_text = Utils.castView(view, R.id.get_code_text, "field 'get_code_text'", TextView.class);
        view2131362431 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a fast double tap
        // reaches Onclicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'Onclicked'");
        target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", TextView.class);
        view2131362717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclicked(p0);
            }
        });
        // login_dec is bound without a click listener, so it has no entry in unbind's listener
        // cleanup.
        target.login_dec = Utils.findRequiredViewAsType(source, R.id.login_dec, "field 'login_dec'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mobile_clear_btn, "field 'mobile_clear_btn' and method 'Onclicked'");
        target.mobile_clear_btn = Utils.castView(view, R.id.mobile_clear_btn, "field 'mobile_clear_btn'", ImageView.class);
        view2131362756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Onclicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginBindMobileActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_head = null;
        target.user_nickname = null;
        target.login_mobile_edit = null;
        target.login_verify_edit = null;
        target.get_code_text = null;
        target.login_btn = null;
        target.login_dec = null;
        target.mobile_clear_btn = null;

        // Removing the listeners drops their references to the activity through target.
        view2131362431.setOnClickListener(null);
        view2131362431 = null;
        view2131362717.setOnClickListener(null);
        view2131362717 = null;
        view2131362756.setOnClickListener(null);
        view2131362756 = null;
    }
}
