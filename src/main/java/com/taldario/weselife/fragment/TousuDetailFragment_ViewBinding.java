/*
 * Connects the eight views of TousuDetailFragment's layout to its fields and later releases them.
 * The constructor looks up each id in the source view with findRequiredViewAsType, which fails
 * when an id is missing or its view has the wrong type, and stores the results on the target.
 * unbind reverses this by dropping the target reference first and then nulling each field, so the
 * views can be released along with the fragment's view.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class TousuDetailFragment_ViewBinding implements Unbinder {
  private TousuDetailFragment target;

  public TousuDetailFragment_ViewBinding(TousuDetailFragment target, View source) {
    this.target = target;

    target.tousu_num = Utils.findRequiredViewAsType(source, R.id.tousu_num, "field 'tousu_num'", TextView.class);
    target.tousu_time = Utils.findRequiredViewAsType(source, R.id.tousu_time, "field 'tousu_time'", TextView.class);
    target.tousu_type = Utils.findRequiredViewAsType(source, R.id.tousu_type, "field 'tousu_type'", TextView.class);
    target.tousu_status = Utils.findRequiredViewAsType(source, R.id.tousu_status, "field 'tousu_status'", TextView.class);
    target.tousu_dec = Utils.findRequiredViewAsType(source, R.id.tousu_dec, "field 'tousu_dec'", TextView.class);
    target.tousu_address = Utils.findRequiredViewAsType(source, R.id.tousu_address, "field 'tousu_address'", TextView.class);
    target.tousu_contract = Utils.findRequiredViewAsType(source, R.id.tousu_contract, "field 'tousu_contract'", TextView.class);
    target.tousu_img = Utils.findRequiredViewAsType(source, R.id.tousu_img, "field 'tousu_img'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TousuDetailFragment target = this.target;
    // Guards against a second unbind call, since the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tousu_num = null;
    target.tousu_time = null;
    target.tousu_type = null;
    target.tousu_status = null;
    target.tousu_dec = null;
    target.tousu_address = null;
    target.tousu_contract = null;
    target.tousu_img = null;
  }
}
