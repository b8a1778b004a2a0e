/*
 * Ties a UseStatisticsAdapter row holder to its two TextViews: the constructor finds them by id in
 * the source view and stores them in the holder, and unbind nulls them, using the stored target to
 * detect a repeated call.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class UseStatisticsAdapter$UseStatisticsViewHolder_ViewBinding implements Unbinder {
  private UseStatisticsAdapter.UseStatisticsViewHolder target;

  public UseStatisticsAdapter$UseStatisticsViewHolder_ViewBinding(
      UseStatisticsAdapter.UseStatisticsViewHolder target, View source) {
    this.target = target;

    target.tvUseTag = Utils.findRequiredViewAsType(source, R.id.tv_use_tag, "field 'tvUseTag'", TextView.class);
    target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field 'tvUseCount'", TextView.class);
  }

  @Override
  public void unbind() {
    UseStatisticsAdapter.UseStatisticsViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseTag = null;
    target.tvUseCount = null;
  }
}
