/*
 * Binds three view fields of DalibaoConfirmDetailsActivity, and sends clicks from the back icon
 * and the confirm button to onViewClicked. The activity later sets its own listener on the confirm
 * button, which replaces the one attached here. unbind clears the fields and both listeners, and
 * throws if it is called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class DalibaoConfirmDetailsActivity_ViewBinding implements Unbinder {
    private DalibaoConfirmDetailsActivity target;

    private View view7f09006b;

    private View view7f090101;

    public DalibaoConfirmDetailsActivity_ViewBinding(DalibaoConfirmDetailsActivity target) {
        // Uses the decor view as the lookup root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public DalibaoConfirmDetailsActivity_ViewBinding(final DalibaoConfirmDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The back icon is found once, then cast for the field and reused as a click source.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // The confirm button is only a click source here and is kept so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.dalibao_confirm_btn, "method 'onViewClicked'");
        view7f090101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DalibaoConfirmDetailsActivity target = this.target;
        // A second unbind fails here, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;

        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        // A view holds one listener, so this removes whichever listener is on the confirm button
        // at that moment, including the activity's own.
        view7f090101.setOnClickListener(null);
        view7f090101 = null;
    }
}
