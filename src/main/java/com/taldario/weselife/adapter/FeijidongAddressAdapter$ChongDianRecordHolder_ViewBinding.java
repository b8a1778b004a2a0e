/*
 * Binds the address text and the delete button of an address row into the holder when it is
 * constructed, and nulls both on unbind. A missing id or a wrong view class fails at construction,
 * and a second unbind throws.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class FeijidongAddressAdapter$ChongDianRecordHolder_ViewBinding implements Unbinder {
    private FeijidongAddressAdapter.ChongDianRecordHolder target;

    public FeijidongAddressAdapter$ChongDianRecordHolder_ViewBinding(FeijidongAddressAdapter.ChongDianRecordHolder target, View source) {
        this.target = target;

        target.address_dec = Utils.findRequiredViewAsType(source, R.id.address_dec, "field 'address_dec'", TextView.class);
        // The delete control is looked up as a TextView, so the row layout must declare it as one
        // or a subclass.
        target.delte_btn = Utils.findRequiredViewAsType(source, R.id.delte_btn, "field 'delte_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        FeijidongAddressAdapter.ChongDianRecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address_dec = null;
        target.delte_btn = null;
    }
}
