/*
 * Connects the views of one car list row to the fields of a CarListAdapter.CarViewHolder, and
 * disconnects them again. The constructor looks up each of the eleven view ids in the row and
 * stores each view in the matching holder field. unbind sets the same fields back to null so the
 * holder no longer refers to the row's views. Construction has to come before unbind, and each
 * instance can be unbound only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class CarListAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is non-null from construction until unbind, and null
   * afterwards, which marks the bindings as cleared.
   */
  private CarListAdapter.CarViewHolder target;

  @UiThread
  public CarListAdapter$CarViewHolder_ViewBinding(CarListAdapter.CarViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class, and the quoted field name appears in that error. So a layout that drops any of these
    // ids fails when the row is created, not later when it is bound.
    target.car_name = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'car_name'", TextView.class);
    target.belongs_xiaoqu = Utils.findRequiredViewAsType(source, R.id.belongs_xiaoqu, "field 'belongs_xiaoqu'", TextView.class);
    target.contact_people = Utils.findRequiredViewAsType(source, R.id.contact_people, "field 'contact_people'", TextView.class);
    target.contact_mobile = Utils.findRequiredViewAsType(source, R.id.contact_mobile, "field 'contact_mobile'", TextView.class);
    target.car_type = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.edit_car = Utils.findRequiredViewAsType(source, R.id.edit_car, "field 'edit_car'", TextView.class);
    target.delet_car = Utils.findRequiredViewAsType(source, R.id.delet_car, "field 'delet_car'", TextView.class);
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.CarViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_name = null;
    target.belongs_xiaoqu = null;
    target.contact_people = null;
    target.contact_mobile = null;
    target.car_type = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.edit_car = null;
    target.delet_car = null;
    target.photo_layout = null;
  }
}
