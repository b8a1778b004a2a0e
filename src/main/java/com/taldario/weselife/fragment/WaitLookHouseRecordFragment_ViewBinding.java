/*
 * Sets WaitLookHouseRecordFragment.mRv from the view with id rv when the binding is built, and
 * nulls it on unbind().
 */
package com.taldario.weselife.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

/**
 * Binds the SwipeRecyclerView of WaitLookHouseRecordFragment.
 */
public class WaitLookHouseRecordFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind(); null marks the binding as
     * cleared.
     */
    private WaitLookHouseRecordFragment target;

    public WaitLookHouseRecordFragment_ViewBinding(WaitLookHouseRecordFragment target, View source) {
        this.target = target;

        // Throws if the layout has no R.id.rv or that view is not a SwipeRecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitLookHouseRecordFragment target = this.target;
        // Unbinding is one-shot; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's reference to the list view after unbinding.
        target.mRv = null;
    }
}
