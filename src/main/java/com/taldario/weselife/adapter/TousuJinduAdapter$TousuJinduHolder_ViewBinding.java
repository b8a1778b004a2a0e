/*
 * Ties a TousuJinduAdapter row holder to the views of its row: the constructor finds each of six
 * views by id inside the source view and stores it in the matching holder field, and unbind nulls
 * those fields again. The stored target holder is what unbind works on, and it also records
 * whether the bindings are still live.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class TousuJinduAdapter$TousuJinduHolder_ViewBinding implements Unbinder {
  private TousuJinduAdapter.TousuJinduHolder target;

  public TousuJinduAdapter$TousuJinduHolder_ViewBinding(TousuJinduAdapter.TousuJinduHolder target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the field if its id is absent from the source view, so
    // binding fails at once when the layout lacks any of these ids.
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    target.lint_bottom = Utils.findRequiredView(source, R.id.lint_bottom, "field 'lint_bottom'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.status_dec = Utils.findRequiredViewAsType(source, R.id.status_dec, "field 'status_dec'", TextView.class);
    target.status_time = Utils.findRequiredViewAsType(source, R.id.status_time, "field 'status_time'", TextView.class);
    target.jindu_dot = Utils.findRequiredViewAsType(source, R.id.jindu_dot, "field 'jindu_dot'", ImageView.class);
  }

  @Override
  public void unbind() {
    TousuJinduAdapter.TousuJinduHolder target = this.target;
    // Clearing the stored holder before nulling its fields makes a second unbind call throw
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_top = null;
    target.lint_bottom = null;
    target.status = null;
    target.status_dec = null;
    target.status_time = null;
    target.jindu_dot = null;
  }
}
