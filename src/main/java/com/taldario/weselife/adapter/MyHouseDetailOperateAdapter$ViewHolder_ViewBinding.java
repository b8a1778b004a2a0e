/*
 * Finds the three text views of one operation-log row inside the row's root view and stores them
 * in the holder's fields; unbind clears those fields again. The constructor must run before the
 * holder reads its fields.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MyHouseDetailOperateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyHouseDetailOperateAdapter.ViewHolder target;

  public MyHouseDetailOperateAdapter$ViewHolder_ViewBinding(MyHouseDetailOperateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row, so a layout
    // without any of these ids fails when the row is created.
    target.operatingPersonnelTv = Utils.findRequiredViewAsType(source, R.id.operatingPersonnelTv, "field 'operatingPersonnelTv'", TextView.class);
    target.operatingTimeTv = Utils.findRequiredViewAsType(source, R.id.operatingTimeTv, "field 'operatingTimeTv'", TextView.class);
    target.changeInformationTv = Utils.findRequiredViewAsType(source, R.id.changeInformationTv, "field 'changeInformationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHouseDetailOperateAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so unbind works only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operatingPersonnelTv = null;
    target.operatingTimeTv = null;
    target.changeInformationTv = null;
  }
}
