/*
 * Binds the five views of a service-item row into the holder when it is constructed (name, price,
 * count and the two count buttons), and nulls them all on unbind.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ChildServiceProjectAdapter$ChildServiceHolder_ViewBinding implements Unbinder {
    private ChildServiceProjectAdapter.ChildServiceHolder target;

    public ChildServiceProjectAdapter$ChildServiceHolder_ViewBinding(ChildServiceProjectAdapter.ChildServiceHolder target, View source) {
        this.target = target;

        // Each lookup fails at construction if the row layout lacks the id or the view is not a
        // TextView, so the layout and the holder fields must stay in step.
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.item_price = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'item_price'", TextView.class);
        target.minu_num = Utils.findRequiredViewAsType(source, R.id.minu_num, "field 'minu_num'", TextView.class);
        target.add_num = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'add_num'", TextView.class);
        target.item_num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'item_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ChildServiceProjectAdapter.ChildServiceHolder target = this.target;
        // Calling unbind twice fails here instead of nulling an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_name = null;
        target.item_price = null;
        target.minu_num = null;
        target.add_num = null;
        target.item_num = null;
    }
}
