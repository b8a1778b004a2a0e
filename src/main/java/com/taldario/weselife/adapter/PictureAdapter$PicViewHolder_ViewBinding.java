/*
 * Finds the image view of one picture row in the inflated row and stores it in the holder; unbind
 * nulls it and can run only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class PictureAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.PicViewHolder target;

  public PictureAdapter$PicViewHolder_ViewBinding(PictureAdapter.PicViewHolder target, View source) {
    this.target = target;

    target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureAdapter.PicViewHolder target = this.target;
    // The target is nulled before the field, so a second unbind finds nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_image = null;
  }
}
