/*
 * Wires up the view fields of an adapter's item holder: the constructor looks each view up by id
 * under the item view and stores it in the holder, and unbind later clears those fields and its
 * own reference. Every lookup is required, so a layout missing any of these ids fails during
 * construction instead of leaving a null field. Unbind may run only once; a second call throws.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class YihuoDeLiPinAdapter$LipinViewHolder_ViewBinding implements Unbinder {
  private YihuoDeLiPinAdapter.LipinViewHolder target;

  public YihuoDeLiPinAdapter$LipinViewHolder_ViewBinding(YihuoDeLiPinAdapter.LipinViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted string
    // names the field in the error raised when the view is absent or of another type.
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tv_text3'", TextView.class);
    target.tv_text4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tv_text4'", TextView.class);
    target.tv_text5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tv_text5'", TextView.class);
    target.tv_text6 = Utils.findRequiredViewAsType(source, R.id.tv_text6, "field 'tv_text6'", TextView.class);
    target.tv_text7 = Utils.findRequiredViewAsType(source, R.id.tv_text7, "field 'tv_text7'", TextView.class);
    target.tv_text8 = Utils.findRequiredViewAsType(source, R.id.tv_text8, "field 'tv_text8'", TextView.class);
    target.tv_text9 = Utils.findRequiredViewAsType(source, R.id.tv_text9, "field 'tv_text9'", TextView.class);
    // This field is a plain View, so it is fetched without a type cast.
    target.layout_ju_ti_xin_xi = Utils.findRequiredView(source, R.id.layout_ju_ti_xin_xi, "field 'layout_ju_ti_xin_xi'");
    // The field names differ from their ids here: ll_kuai_ti_dan_hao fills layout_kuai_ti_dan_hao,
    // and ll_shou_huo_di_zhi below fills layout_shou_huo_di_zhi.
    target.layout_kuai_ti_dan_hao = Utils.findRequiredViewAsType(source, R.id.ll_kuai_ti_dan_hao, "field 'layout_kuai_ti_dan_hao'", LinearLayout.class);
    target.layout_shou_huo_di_zhi = Utils.findRequiredViewAsType(source, R.id.ll_shou_huo_di_zhi, "field 'layout_shou_huo_di_zhi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YihuoDeLiPinAdapter.LipinViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image1 = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.tv_text3 = null;
    target.tv_text4 = null;
    target.tv_text5 = null;
    target.tv_text6 = null;
    target.tv_text7 = null;
    target.tv_text8 = null;
    target.tv_text9 = null;
    target.layout_ju_ti_xin_xi = null;
    target.layout_kuai_ti_dan_hao = null;
    target.layout_shou_huo_di_zhi = null;
  }
}
