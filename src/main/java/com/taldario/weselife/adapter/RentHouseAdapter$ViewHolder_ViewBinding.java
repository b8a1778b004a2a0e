/*
 * Connects the eight views of a rental-house row to the fields of RentHouseAdapter.ViewHolder: two
 * images, five text views and a nested tag list. Unbind releases them so the holder no longer
 * keeps the row's views.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class RentHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentHouseAdapter.ViewHolder target;

  @UiThread
  public RentHouseAdapter$ViewHolder_ViewBinding(RentHouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups fail fast. If the row view lacks one of these ids, or holds it as another
    // type, construction throws and names the field from the description string.
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv, "field 'houseIv'", ImageView.class);
    target.houseTagIv = Utils.findRequiredViewAsType(source, R.id.houseTagIv, "field 'houseTagIv'", ImageView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RentHouseAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes a second unbind throw. The holder fields are nulled
    // only after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseIv = null;
    target.houseTagIv = null;
    target.houseNameTv = null;
    target.detailTv = null;
    target.villageNameTv = null;
    target.recyclerView = null;
    target.totalPriceTv = null;
    target.priceTv = null;
  }
}
