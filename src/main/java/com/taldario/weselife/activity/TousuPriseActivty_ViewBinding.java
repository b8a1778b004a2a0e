/*
 * Connects TousuPriseActivty's annotated fields, including the tab bar and pager, to views found
 * under a root view, and sends clicks on icon_back to OnViewClicked; unbind clears all of these.
 * The one-argument constructor takes the window's decor view as the root, so it needs the content
 * view to be set first.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class TousuPriseActivty_ViewBinding implements Unbinder {
    private TousuPriseActivty target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view2131362536;

    @UiThread
    public TousuPriseActivty_ViewBinding(TousuPriseActivty activty) {
        this(activty, activty.getWindow().getDecorView());
    }

    @UiThread
    public TousuPriseActivty_ViewBinding(final TousuPriseActivty target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The description names both the field and the click method, so a missing view is reported
        // for both.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view2131362536 = view;
        // The debouncing listener drops extra clicks until the first has been handled on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        // The tab bar and pager are required, and their view types are checked when they are cast.
        target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TousuPriseActivty target = this.target;
        // Calling unbind twice throws, because the target reference is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.right_text = null;
        target.tl_tabs = null;
        target.vp_content = null;

        // Clearing the listener releases the activity held by the anonymous click handler.
        view2131362536.setOnClickListener(null);
        view2131362536 = null;
    }
}
