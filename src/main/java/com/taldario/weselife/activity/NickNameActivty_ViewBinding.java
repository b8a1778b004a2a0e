/*
 * Binds NickNameActivty's fields to views found under the given root. Clicks on both icon_back and
 * save_nick go to the single onViewClicked method, which tells them apart by view id. Missing or
 * mistyped required views fail while binding. unbind sets the fields to null and removes both
 * click listeners, and may be called only once.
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

public class NickNameActivty_ViewBinding implements Unbinder {
    private NickNameActivty target;

    /**
     * This and saveNickView are kept only so unbind can remove the listeners set on them.
     */
    private View iconBackView;

    private View saveNickView;

    public NickNameActivty_ViewBinding(NickNameActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public NickNameActivty_ViewBinding(final NickNameActivty target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.nick_edt = Utils.findRequiredViewAsType(source, R.id.nick_edt, "field 'nick_edt'", EditText.class);
        // save_nick is bound only for its click, so the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.save_nick, "method 'onViewClicked'");
        saveNickView = view;
        // Debounced, so a quick double tap on save sends one modify request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NickNameActivty target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.nick_edt = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
        saveNickView.setOnClickListener(null);
        saveNickView = null;

    }
}
