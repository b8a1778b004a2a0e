/*
 * Binds NewListActivity's annotated fields to views found under the given root, which defaults to
 * the window decor view, and routes icon_back clicks to onViewclicked. Required views that are
 * missing or of the wrong type fail at bind time. unbind releases every field and the click
 * listener, and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class NewListActivity_ViewBinding implements Unbinder {
    private NewListActivity target;

    /**
     * Kept only so unbind can detach the click listener set on it.
     */
    private View iconBackView;

    public NewListActivity_ViewBinding(NewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewListActivity_ViewBinding(final NewListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewclicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        NewListActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.data_listview = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;

    }
}
