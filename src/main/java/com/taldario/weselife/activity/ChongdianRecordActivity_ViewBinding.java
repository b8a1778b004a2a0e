/*
 * Connects ChongdianRecordActivity's four view fields to views found by id, and sends back-icon
 * clicks to its onViewCliked method. unbind nulls those fields and removes the one listener. It
 * leaves target null, so calling it a second time throws.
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

public class ChongdianRecordActivity_ViewBinding implements Unbinder {
    private ChongdianRecordActivity target;

    private View view7f09006b;

    public ChongdianRecordActivity_ViewBinding(ChongdianRecordActivity target) {
        // The window's decor view is the root, so the activity's layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChongdianRecordActivity_ViewBinding(final ChongdianRecordActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The view is found once and used twice: it is cast for the icon_back field and kept in
        // view7f09006b for the listener.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewCliked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // The view must actually be a SwipeRecyclerView, or the typed lookup fails with the quoted
        // field name.
        target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        ChongdianRecordActivity target = this.target;
        // A second unbind throws here instead of running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.data_listview = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
    }
}
