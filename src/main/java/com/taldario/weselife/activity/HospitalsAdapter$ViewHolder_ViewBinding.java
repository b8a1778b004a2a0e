/*
 * Binds a hospital row's two text views to its view holder and clears them again on unbind. The
 * constructor looks up each id in the row view and throws if the id is absent or the view is not a
 * TextView. unbind nulls both fields and can run only once per binding.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class HospitalsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalsAdapter.ViewHolder target;

  public HospitalsAdapter$ViewHolder_ViewBinding(HospitalsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HospitalsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.rangeTv = null;
  }
}
