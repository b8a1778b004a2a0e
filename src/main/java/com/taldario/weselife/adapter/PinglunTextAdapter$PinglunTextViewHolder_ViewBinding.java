/*
 * Finds the text view of one comment-text row and stores it in the holder; unbind nulls it again
 * and throws if called twice.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class PinglunTextAdapter$PinglunTextViewHolder_ViewBinding implements Unbinder {
  private PinglunTextAdapter.PinglunTextViewHolder target;

  public PinglunTextAdapter$PinglunTextViewHolder_ViewBinding(PinglunTextAdapter.PinglunTextViewHolder target,
      View source) {
    this.target = target;

    target.item_text = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text'", TextView.class);
  }

  @Override
  public void unbind() {
    PinglunTextAdapter.PinglunTextViewHolder target = this.target;
    // Nulling the target first marks the bindings as cleared, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_text = null;
  }
}
