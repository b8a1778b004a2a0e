/*
 * Binds the view fields of WaitLookHouseRecordAdapter's row holder to the child views of one
 * inflated row, and clears them again on unbind. The constructor looks up all sixteen ids in the
 * source view and assigns them straight into the holder's package-private fields. unbind nulls the
 * same fields and may run only once for each binding object.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class WaitLookHouseRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is set to null there, and that null is what marks the
   * binding as already cleared.
   */
  private WaitLookHouseRecordAdapter.ViewHolder target;

  public WaitLookHouseRecordAdapter$ViewHolder_ViewBinding(
      WaitLookHouseRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the found view is not of
    // the requested class, and the quoted field name goes into that error message, so a layout
    // missing any of these ids fails when the holder is built rather than when the row is bound.
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.firstTimeTv = Utils.findRequiredViewAsType(source, R.id.firstTimeTv, "field 'firstTimeTv'", TextView.class);
    target.secondTimeTv = Utils.findRequiredViewAsType(source, R.id.secondTimeTv, "field 'secondTimeTv'", TextView.class);
    target.confirmTimeTv = Utils.findRequiredViewAsType(source, R.id.confirmTimeTv, "field 'confirmTimeTv'", TextView.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv, "field 'houseIv'", ImageView.class);
    target.houseTagIv = Utils.findRequiredViewAsType(source, R.id.houseTagIv, "field 'houseTagIv'", ImageView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.houseAddressTv = Utils.findRequiredViewAsType(source, R.id.houseAddressTv, "field 'houseAddressTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.phoneContactWayTv = Utils.findRequiredViewAsType(source, R.id.phoneContactWayTv, "field 'phoneContactWayTv'", TextView.class);
    target.onlineContactTv = Utils.findRequiredViewAsType(source, R.id.onlineContactTv, "field 'onlineContactTv'", TextView.class);
    target.cancelIv = Utils.findRequiredViewAsType(source, R.id.cancelIv, "field 'cancelIv'", ImageView.class);
    target.toHereTv = Utils.findRequiredViewAsType(source, R.id.toHereTv, "field 'toHereTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitLookHouseRecordAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder, so it keeps nothing alive
    // after this call.
    this.target = null;

    // The fields cleared here match the constructor's assignments one for one, so adding a bound
    // view means editing both lists.
    target.villageNameTv = null;
    target.addressTv = null;
    target.firstTimeTv = null;
    target.secondTimeTv = null;
    target.confirmTimeTv = null;
    target.houseIv = null;
    target.houseTagIv = null;
    target.houseNameTv = null;
    target.houseAddressTv = null;
    target.recyclerView = null;
    target.totalPriceTv = null;
    target.priceTv = null;
    target.phoneContactWayTv = null;
    target.onlineContactTv = null;
    target.cancelIv = null;
    target.toHereTv = null;
  }
}
