/*
 * Binds the single name view of an area row to the holder's nameTv field and clears it on unbind,
 * which throws if called twice.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SaleAreaAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private SaleAreaAdapter.NewViewHolder target;

  @UiThread
  public SaleAreaAdapter$NewViewHolder_ViewBinding(SaleAreaAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    // Throws at once, naming the field, if the row view has no nameTv of type TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleAreaAdapter.NewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
  }
}
