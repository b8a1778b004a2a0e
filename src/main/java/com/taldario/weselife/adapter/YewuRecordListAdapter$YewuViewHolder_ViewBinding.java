/*
 * Binds the six view fields of YewuRecordListAdapter's YewuViewHolder to the child views of one
 * inflated row by id, and clears them on unbind. The constructor throws if any id is missing from
 * the row or has the wrong view type.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class YewuRecordListAdapter$YewuViewHolder_ViewBinding implements Unbinder {
  private YewuRecordListAdapter.YewuViewHolder target;

  public YewuRecordListAdapter$YewuViewHolder_ViewBinding(
      YewuRecordListAdapter.YewuViewHolder target, View source) {
    this.target = target;

    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.v_state_bg = Utils.findRequiredViewAsType(source, R.id.v_state_bg, "field 'v_state_bg'", LinearLayout.class);
    target.v_text_oontent = Utils.findRequiredViewAsType(source, R.id.v_text_oontent, "field 'v_text_oontent'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_tong_guo = Utils.findRequiredViewAsType(source, R.id.iv_tong_guo, "field 'iv_tong_guo'", ImageView.class);
  }

  @Override
  public void unbind() {
    YewuRecordListAdapter.YewuViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These cleared fields match the constructor's assignments one for one.
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.v_state_bg = null;
    target.v_text_oontent = null;
    target.tv_state = null;
    target.iv_tong_guo = null;
  }
}
