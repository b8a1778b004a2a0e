/*
 * Ties a TousuListAdapter row holder to its row views: the constructor looks up four TextViews and
 * the bottom spacer by id in the source view and assigns them to the holder, and unbind nulls them
 * again, using the stored target to know whether bindings are still live.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class TousuListAdapter$TousuHolder_ViewBinding implements Unbinder {
  private TousuListAdapter.TousuHolder target;

  public TousuListAdapter$TousuHolder_ViewBinding(TousuListAdapter.TousuHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the source
    // view.
    target.tousu_type = Utils.findRequiredViewAsType(source, R.id.tousu_type, "field 'tousu_type'", TextView.class);
    target.tousu_time = Utils.findRequiredViewAsType(source, R.id.tousu_time, "field 'tousu_time'", TextView.class);
    target.tousu_dec = Utils.findRequiredViewAsType(source, R.id.tousu_dec, "field 'tousu_dec'", TextView.class);
    target.tousu_status = Utils.findRequiredViewAsType(source, R.id.tousu_status, "field 'tousu_status'", TextView.class);
    target.bottom_space = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottom_space'");
  }

  @Override
  public void unbind() {
    TousuListAdapter.TousuHolder target = this.target;
    // The target is cleared first, so calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tousu_type = null;
    target.tousu_time = null;
    target.tousu_dec = null;
    target.tousu_status = null;
    target.bottom_space = null;
  }
}
