/*
 * Connects JiangpinDetailActivity's layout views to its fields and sends back icon taps to
 * onViewClicked. The constructor finds the status bar spacer, the back icon, the title and seven
 * detail text views, and casts each typed one. unbind nulls every field, detaches the back icon
 * listener and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class JiangpinDetailActivity_ViewBinding implements Unbinder {
    private JiangpinDetailActivity target;

    private View iconBackView;

    public JiangpinDetailActivity_ViewBinding(JiangpinDetailActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public JiangpinDetailActivity_ViewBinding(final JiangpinDetailActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The back icon is needed both as a field and as a click source, so it is looked up once,
        // cast for the field and kept in iconBackView.
        View iconBack = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(iconBack, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackView = iconBack;
        iconBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // Each detail view is found and cast to TextView here; a missing id or a wrong view type
        // throws at bind time, not later in setUI.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_adddizhi = Utils.findRequiredViewAsType(source, R.id.tv_adddizhi, "field 'tv_adddizhi'", TextView.class);
        target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
        target.tv_fangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tv_fangshi'", TextView.class);
    }

    @Override
    public void unbind() {
        JiangpinDetailActivity target = this.target;
        // A second unbind finds target null and throws instead of releasing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.tv_name = null;
        target.tv_shouhuo = null;
        target.tv_phone = null;
        target.tv_adddizhi = null;
        target.tv_danhao = null;
        target.tv_fangshi = null;

        // Only the back icon had a listener, so it is the only view detached.
        iconBackView.setOnClickListener(null);
        iconBackView = null;
    }
}
