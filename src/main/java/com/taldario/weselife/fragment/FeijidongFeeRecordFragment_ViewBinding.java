/*
 * Connects FeijidongFeeRecordFragment to its layout. The constructor looks up the view with id
 * data_list and stores it in the fragment's data_list field, and unbind clears that field again.
 */
package com.taldario.weselife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class FeijidongFeeRecordFragment_ViewBinding implements Unbinder {
    private FeijidongFeeRecordFragment target;

    public FeijidongFeeRecordFragment_ViewBinding(FeijidongFeeRecordFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the layout lacks data_list or it is not a
        // RecyclerView.
        target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FeijidongFeeRecordFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_list = null;
    }
}
