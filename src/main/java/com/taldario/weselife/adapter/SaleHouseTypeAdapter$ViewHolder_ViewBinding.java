/*
 * Binds and clears the single text view of a SaleHouseTypeAdapter.ViewHolder through ButterKnife's
 * Unbinder contract. The constructor finds the view in the item layout and stores it in the
 * holder. unbind nulls the field again so the holder no longer points at the row view.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SaleHouseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleHouseTypeAdapter.ViewHolder target;

  @UiThread
  public SaleHouseTypeAdapter$ViewHolder_ViewBinding(SaleHouseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no nameTv or it is not a TextView, so a
    // layout mismatch fails when the holder is built.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleHouseTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
