/*
 * Binds VisitorActivity's five views from a root view and sends clicks on the back icon to
 * OnViewClicked. The back icon's view is also held here so its listener can be removed, and unbind
 * undoes both the fields and the listener once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class VisitorActivity_ViewBinding implements Unbinder {

    private VisitorActivity target;
    private View            view7f080437;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public VisitorActivity_ViewBinding(VisitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // A missing id, or an icon_back view that is not an ImageView, throws at this point.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f080437 = view;
        // The debouncing listener drops a repeat tap that comes before it re-enables, so the back
        // icon does not call OnViewClicked twice from one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes any repeat call throw instead of clearing the fields again.
        VisitorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.tl_tabs = null;
        target.vp_content = null;

        // Removing the listener ends its hold on the activity through target.
        view7f080437.setOnClickListener(null);
        view7f080437 = null;
    }
}
