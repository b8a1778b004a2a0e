/*
 * Connects the result screen's views to fields on IssuanceHouseResultActivity and sends taps on
 * the back icon and on lookMyHouseTv to the activity's onViewclicked. The constructor looks up
 * each view in the source tree, casting where a field is typed, and keeps the two clickable views
 * in its own fields. unbind nulls the activity's fields and detaches both listeners. It works
 * once: a second call finds target already null and throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class IssuanceHouseResultActivity_ViewBinding implements Unbinder {
    private IssuanceHouseResultActivity target;

    private View iconBackView;
    private View lookMyHouseView;

    public IssuanceHouseResultActivity_ViewBinding(IssuanceHouseResultActivity target) {
        // The decor view is the search root, so the activity's content view must already be set;
        // otherwise findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    public IssuanceHouseResultActivity_ViewBinding(final IssuanceHouseResultActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View iconBack = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
        target.icon_back = Utils.castView(iconBack, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackView = iconBack;
        // ButterKnife's debouncing listener drops a second click that arrives before the first
        // one's re-enable runnable has run on the main thread.
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
        target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
        // lookMyHouseTv is bound only for its click, so no activity field receives it;
        // lookMyHouseView keeps it so unbind can clear its listener.
        View lookMyHouse = Utils.findRequiredView(source, R.id.lookMyHouseTv, "method 'onViewclicked'");
        lookMyHouseView = lookMyHouse;
        lookMyHouse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IssuanceHouseResultActivity target = this.target;
        // The target is cleared before anything else, so a repeated unbind fails here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.mTitleV = null;
        target.mNewsV = null;

        iconBackView.setOnClickListener(null);
        iconBackView = null;
        lookMyHouseView.setOnClickListener(null);
        lookMyHouseView = null;
    }
}
