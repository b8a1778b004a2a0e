/*
 * Binds and releases the single RecyclerView field of ServiceOrderJinDuFragment. The constructor
 * looks up R.id.data_list in the source view, and unbind clears that field.
 */
package com.taldario.weselife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceOrderJinDuFragment_ViewBinding implements Unbinder {
  private ServiceOrderJinDuFragment target;

  public ServiceOrderJinDuFragment_ViewBinding(ServiceOrderJinDuFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderJinDuFragment target = this.target;
    // A second unbind call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
  }
}
