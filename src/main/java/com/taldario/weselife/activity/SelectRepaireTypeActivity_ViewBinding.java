/*
 * Connects SelectRepaireTypeActivity's views to its fields. It looks up the status-bar
 * placeholder, back icon and title under a root view, and attaches a click listener to the back
 * icon and to each of the four option views, all forwarding to onViewClicked. The option views
 * have no field on the activity, so private fields here are the only place they are kept, which
 * unbind needs in order to detach their listeners. unbind clears the three activity fields and all
 * five listeners, and it may be called only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SelectRepaireTypeActivity_ViewBinding implements Unbinder {

    private SelectRepaireTypeActivity target;

    /**
     * Holds each clickable view so unbind can call setOnClickListener(null) on it. These are the
     * back icon and the public, private, emergency and qufen_type options.
     */
    private View view2131298015;

    private View view2131298417;

    private View view2131298416;

    private View view2131298415;

    private View view2131297585;

    public SelectRepaireTypeActivity_ViewBinding(SelectRepaireTypeActivity target) {
        // The decor view is the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectRepaireTypeActivity_ViewBinding(final SelectRepaireTypeActivity target, View source) {
        this.target = target;


        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The description names both the field and the method, and findRequiredView puts it in its
        // failure message if the id is missing.
        View v = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");

        // castView throws if the view found is not an ImageView, naming the field.
        target.icon_back = Utils.castView(v, R.id.icon_back, "field 'icon_back'", ImageView.class);

        view2131298015 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // The description names only the method. The view is required because a listener must
        // attach to it, though no activity field receives it.
        v = Utils.findRequiredView(source, R.id.type_public, "method 'onViewClicked'");
        view2131298417 = v;
        // Every option listener calls the same method. onViewClicked tells the options apart with
        // a switch on the view id.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        v = Utils.findRequiredView(source, R.id.type_private, "method 'onViewClicked'");
        view2131298416 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        v = Utils.findRequiredView(source, R.id.type_emergence, "method 'onViewClicked'");
        view2131298415 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        v = Utils.findRequiredView(source, R.id.qufen_type, "method 'onViewClicked'");
        view2131297585 = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRepaireTypeActivity target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;


        // Detaches the listeners from all five clickable views, including the four that the
        // activity never stored.
        view2131298015.setOnClickListener(null);
        view2131298015 = null;
        view2131298417.setOnClickListener(null);
        view2131298417 = null;
        view2131298416.setOnClickListener(null);
        view2131298416 = null;
        view2131298415.setOnClickListener(null);
        view2131298415 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
    }
}
