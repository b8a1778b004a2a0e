/*
 * Looks up each view the prize-list row holder needs in a row view and stores it in the holder's
 * fields, then clears those fields again on unbind. The constructor does all lookups at once, so
 * the holder is usable as soon as it returns. unbind may run only once per binding, since a second
 * call finds the target already cleared and throws.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class JiangpinListAdapter$JiangpinListViewHolder_ViewBinding implements Unbinder {
  private JiangpinListAdapter.JiangpinListViewHolder target;

  public JiangpinListAdapter$JiangpinListViewHolder_ViewBinding(JiangpinListAdapter.JiangpinListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_ri = Utils.findRequiredViewAsType(source, R.id.tv_ri, "field 'tv_ri'", TextView.class);
    target.item_prize_title = Utils.findRequiredViewAsType(source, R.id.item_prize_title, "field 'item_prize_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiangpinListAdapter.JiangpinListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yue = null;
    target.tv_ri = null;
    target.item_prize_title = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.icon_right = null;
    target.date_layout = null;
  }
}
