/*
 * Binds a HireDetailConfigurationAdapter.ViewHolder's iv and nameTv to views inside the item view
 * it receives. unbind nulls both fields and throws if called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class HireDetailConfigurationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HireDetailConfigurationAdapter.ViewHolder target;

  /**
   * source is the item view that the ViewHolder passes to ButterKnife.bind.
   */
  public HireDetailConfigurationAdapter$ViewHolder_ViewBinding(
      HireDetailConfigurationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HireDetailConfigurationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.nameTv = null;
  }
}
