/*
 * Connects TousuListActivity's annotated fields to views found under a root view and sends clicks
 * on icon_back to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so it needs the content view to be set already.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class TousuListActivity_ViewBinding implements Unbinder {
    private TousuListActivity target;
    /**
     * Holds the clicked view so unbind can remove its listener.
     */
    private View view2131362536;

    @UiThread
    public TousuListActivity_ViewBinding(TousuListActivity TousuListActivity) {
        this(TousuListActivity, TousuListActivity.getWindow().getDecorView());
    }

    @UiThread
    public TousuListActivity_ViewBinding(final TousuListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view2131362536 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        TousuListActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.data_listview = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        view2131362536.setOnClickListener(null);
        view2131362536 = null;
    }
}
