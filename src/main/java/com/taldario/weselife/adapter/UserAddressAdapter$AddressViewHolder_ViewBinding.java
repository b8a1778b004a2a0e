/*
 * Ties a UserAddressAdapter row holder to its row views: the constructor finds the delete text,
 * address text, default-marker image and row layout by id in the source view and stores them in
 * the holder, and unbind nulls them.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class UserAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private UserAddressAdapter.AddressViewHolder target;

  public UserAddressAdapter$AddressViewHolder_ViewBinding(UserAddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // the expected type.
    target.delete_address = Utils.findRequiredViewAsType(source, R.id.delete_address, "field 'delete_address'", TextView.class);
    target.address_desc = Utils.findRequiredViewAsType(source, R.id.address_desc, "field 'address_desc'", TextView.class);
    target.default_image = Utils.findRequiredViewAsType(source, R.id.default_image, "field 'default_image'", ImageView.class);
    target.item_address_layout = Utils.findRequiredViewAsType(source, R.id.item_address_layout, "field 'item_address_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAddressAdapter.AddressViewHolder target = this.target;
    // Clearing the target first means a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete_address = null;
    target.address_desc = null;
    target.default_image = null;
    target.item_address_layout = null;
  }
}
