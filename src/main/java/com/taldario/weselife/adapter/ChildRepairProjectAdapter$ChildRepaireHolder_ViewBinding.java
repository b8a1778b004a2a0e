/*
 * Wires the two views of a repair-option row into its holder: the constructor looks up each id in
 * the row view and stores it in the holder's fields, and unbind clears them again.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ChildRepairProjectAdapter$ChildRepaireHolder_ViewBinding implements Unbinder {
    private ChildRepairProjectAdapter.ChildRepaireHolder target;

    public ChildRepairProjectAdapter$ChildRepaireHolder_ViewBinding(ChildRepairProjectAdapter.ChildRepaireHolder target, View source) {
        this.target = target;

        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChildRepairProjectAdapter.ChildRepaireHolder target = this.target;
        // A second unbind finds the target already cleared and fails with this exception instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_name = null;
        target.select_image = null;
    }
}
