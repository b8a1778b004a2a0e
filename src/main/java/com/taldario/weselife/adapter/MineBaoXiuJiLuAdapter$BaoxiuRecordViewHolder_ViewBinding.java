/*
 * Looks up the nine views of a record row by id in a row view, stores each in the matching holder
 * field, and nulls them all on unbind. All lookups happen in the constructor, so the holder's
 * fields are set once it returns. unbind clears the target reference first, so a second call
 * throws instead of clearing twice.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MineBaoXiuJiLuAdapter$BaoxiuRecordViewHolder_ViewBinding implements Unbinder {
  private MineBaoXiuJiLuAdapter.BaoxiuRecordViewHolder target;

  public MineBaoXiuJiLuAdapter$BaoxiuRecordViewHolder_ViewBinding(MineBaoXiuJiLuAdapter.BaoxiuRecordViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the found view is not of the
    // named class, and the error message names the field.
    target.tv_lei_xing = Utils.findRequiredViewAsType(source, R.id.tv_lei_xing, "field 'tv_lei_xing'", TextView.class);
    target.tv_dan_hao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tv_dan_hao'", TextView.class);
    target.tv_shi_jian = Utils.findRequiredViewAsType(source, R.id.tv_shi_jian, "field 'tv_shi_jian'", TextView.class);
    target.tv_bu_wei = Utils.findRequiredViewAsType(source, R.id.tv_bu_wei, "field 'tv_bu_wei'", TextView.class);
    target.tv_xiang_qing = Utils.findRequiredViewAsType(source, R.id.tv_xiang_qing, "field 'tv_xiang_qing'", TextView.class);
    target.tv_shou_ji = Utils.findRequiredViewAsType(source, R.id.tv_shou_ji, "field 'tv_shou_ji'", TextView.class);
    target.tv_di_zhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tv_di_zhi'", TextView.class);
    target.v_state_bg = Utils.findRequiredViewAsType(source, R.id.v_state_bg, "field 'v_state_bg'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBaoXiuJiLuAdapter.BaoxiuRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.tv_lei_xing = null;
    target.tv_dan_hao = null;
    target.tv_shi_jian = null;
    target.tv_bu_wei = null;
    target.tv_xiang_qing = null;
    target.tv_shou_ji = null;
    target.tv_di_zhi = null;
    target.v_state_bg = null;
    target.tv_state = null;
  }
}
