/*
 * Looks up the nameTv TextView inside one tag row's item view and stores it on the ViewHolder;
 * unbind nulls it again and throws IllegalStateException if called a second time.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SaleHouseTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleHouseTagAdapter.ViewHolder target;

  public SaleHouseTagAdapter$ViewHolder_ViewBinding(SaleHouseTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if nameTv is missing or is not a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleHouseTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
