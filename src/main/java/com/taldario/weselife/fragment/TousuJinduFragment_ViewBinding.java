/*
 * Sets TousuJinduFragment.data_list to the RecyclerView with id data_list when the binding is
 * constructed, and clears that field again in unbind(), which may run only once.
 */
package com.taldario.weselife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds the single RecyclerView of TousuJinduFragment.
 */
public class TousuJinduFragment_ViewBinding implements Unbinder {
  private TousuJinduFragment target;

  public TousuJinduFragment_ViewBinding(TousuJinduFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.data_list view or that view is not a RecyclerView, so a
    // missing list fails at bind time, not at first use.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TousuJinduFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
  }
}
