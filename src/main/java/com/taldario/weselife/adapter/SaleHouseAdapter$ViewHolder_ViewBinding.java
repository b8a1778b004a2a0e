/*
 * Attaches the seven views of a sale-house row to SaleHouseAdapter.ViewHolder and releases them on
 * unbind: two images, four text views and a nested tag list. Unlike the rental row, it has no
 * detail or village field; houseAddressTv takes their place.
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

public class SaleHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleHouseAdapter.ViewHolder target;

  @UiThread
  public SaleHouseAdapter$ViewHolder_ViewBinding(SaleHouseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row view passed as source and have the stated type, or
    // construction throws with the field description.
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv, "field 'houseIv'", ImageView.class);
    target.houseTagIv = Utils.findRequiredViewAsType(source, R.id.houseTagIv, "field 'houseTagIv'", ImageView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.houseAddressTv = Utils.findRequiredViewAsType(source, R.id.houseAddressTv, "field 'houseAddressTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleHouseAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any second unbind throw rather than repeat the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseIv = null;
    target.houseTagIv = null;
    target.houseNameTv = null;
    target.houseAddressTv = null;
    target.recyclerView = null;
    target.totalPriceTv = null;
    target.priceTv = null;
  }
}
