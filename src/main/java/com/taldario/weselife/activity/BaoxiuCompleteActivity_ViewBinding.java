/*
 * Connects BaoxiuCompleteActivity's annotated fields and click handler to the views of its layout,
 * and later undoes that. The constructor looks up each id under a root view, checks its type and
 * stores it in the activity field. It also attaches a debouncing listener to the back icon and to
 * the three photos, and that listener forwards to onViewClicked. Those four views are kept here as
 * well, so unbind can detach their listeners after clearing every activity field and dropping the
 * target.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Implements Unbinder, so the owner can release all of the bound views with a single unbind call.
 */
public class BaoxiuCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that have already
   * been released.
   */
  private BaoxiuCompleteActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners; the other
   * bound views need no such reference.
   */
  private View iconBackView;
  private View ivImage1View;
  private View ivImage2View;
  private View ivImage3View;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public BaoxiuCompleteActivity_ViewBinding(BaoxiuCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoxiuCompleteActivity_ViewBinding(final BaoxiuCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field in the error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before the assignment, and fails with
    // the field description otherwise.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession.
    // doClick then passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and is used for views
    // that need no listener.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.title_view = Utils.findRequiredView(source, R.id.title_view, "field 'title_view'");
    target.tv_dan_hao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tv_dan_hao'", TextView.class);
    target.tv_shi_jian = Utils.findRequiredViewAsType(source, R.id.tv_shi_jian, "field 'tv_shi_jian'", TextView.class);
    target.tv_bu_wei = Utils.findRequiredViewAsType(source, R.id.tv_bu_wei, "field 'tv_bu_wei'", TextView.class);
    target.tv_xiang_qing = Utils.findRequiredViewAsType(source, R.id.tv_xiang_qing, "field 'tv_xiang_qing'", TextView.class);
    target.tv_shou_ji = Utils.findRequiredViewAsType(source, R.id.tv_shou_ji, "field 'tv_shou_ji'", TextView.class);
    target.tv_di_zhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tv_di_zhi'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.v_image_content1 = Utils.findRequiredViewAsType(source, R.id.v_image_content1, "field 'v_image_content1'", LinearLayout.class);
    // Same pattern as the back icon: one lookup serves both the field and the click method, as the
    // description string says.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'iv_image1' and method 'onViewClicked'");
    target.iv_image1 = Utils.castView(view, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    ivImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_image_content2 = Utils.findRequiredViewAsType(source, R.id.v_image_content2, "field 'v_image_content2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'iv_image2' and method 'onViewClicked'");
    target.iv_image2 = Utils.castView(view, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    ivImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_image_content3 = Utils.findRequiredViewAsType(source, R.id.v_image_content3, "field 'v_image_content3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image3, "field 'iv_image3' and method 'onViewClicked'");
    target.iv_image3 = Utils.castView(view, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
    ivImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_shi_fu_photo = Utils.findRequiredViewAsType(source, R.id.iv_shi_fu_photo, "field 'iv_shi_fu_photo'", ImageView.class);
    target.tv_shi_fu__name = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu__name, "field 'tv_shi_fu__name'", TextView.class);
    target.tv_shi_fu_phone = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu_phone, "field 'tv_shi_fu_phone'", TextView.class);
    target.tv_miao_shu = Utils.findRequiredViewAsType(source, R.id.tv_miao_shu, "field 'tv_miao_shu'", TextView.class);
    target.tv_ren_gong_fei = Utils.findRequiredViewAsType(source, R.id.tv_ren_gong_fei, "field 'tv_ren_gong_fei'", TextView.class);
    target.tv_cai_liao_fei = Utils.findRequiredViewAsType(source, R.id.tv_cai_liao_fei, "field 'tv_cai_liao_fei'", TextView.class);
    target.tv_dai_fu_jin_e = Utils.findRequiredViewAsType(source, R.id.tv_dai_fu_jin_e, "field 'tv_dai_fu_jin_e'", TextView.class);
    target.tv_zhi_fu_fang_shi = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_fang_shi, "field 'tv_zhi_fu_fang_shi'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because the first call nulls target. The fields are
   * then cleared in the same order in which they were bound.
   */
  @Override
  public void unbind() {
    BaoxiuCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.title_view = null;
    target.tv_dan_hao = null;
    target.tv_shi_jian = null;
    target.tv_bu_wei = null;
    target.tv_xiang_qing = null;
    target.tv_shou_ji = null;
    target.tv_di_zhi = null;
    target.ll_content = null;
    target.v_image_content1 = null;
    target.iv_image1 = null;
    target.v_image_content2 = null;
    target.iv_image2 = null;
    target.v_image_content3 = null;
    target.iv_image3 = null;
    target.iv_shi_fu_photo = null;
    target.tv_shi_fu__name = null;
    target.tv_shi_fu_phone = null;
    target.tv_miao_shu = null;
    target.tv_ren_gong_fei = null;
    target.tv_cai_liao_fei = null;
    target.tv_dai_fu_jin_e = null;
    target.tv_zhi_fu_fang_shi = null;

    // Removing the listeners from the stored views stops them from holding the activity through
    // the anonymous listener classes.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ivImage1View.setOnClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View = null;
    ivImage3View.setOnClickListener(null);
    ivImage3View = null;
  }
}
