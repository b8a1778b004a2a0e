/*
 * Finds a port row's id text, status text, cannot-charge text and selection image in the inflated
 * row and stores them in the holder. unbind clears all four fields and may run only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class PortListAdapter$PortHolder_ViewBinding implements Unbinder {
  private PortListAdapter.PortHolder target;

  public PortListAdapter$PortHolder_ViewBinding(PortListAdapter.PortHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout, so all four views are required.
    target.port_id = Utils.findRequiredViewAsType(source, R.id.port_id, "field 'port_id'", TextView.class);
    target.port_status = Utils.findRequiredViewAsType(source, R.id.port_status, "field 'port_status'", TextView.class);
    target.cannot_text = Utils.findRequiredViewAsType(source, R.id.cannot_text, "field 'cannot_text'", TextView.class);
    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PortListAdapter.PortHolder target = this.target;
    // A null target means the bindings were already cleared, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.port_id = null;
    target.port_status = null;
    target.cannot_text = null;
    target.select_img = null;
  }
}
