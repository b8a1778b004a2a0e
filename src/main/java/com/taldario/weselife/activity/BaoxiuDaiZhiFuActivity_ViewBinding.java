/*
 * Connects BaoxiuDaiZhiFuActivity's fields to the views of its layout and routes taps on seven of
 * them to onViewClicked. The constructor looks up each id, checks the view's type and stores it in
 * the activity. For a clickable view it also keeps the view in a field of its own and attaches a
 * debouncing listener. unbind reverses this: it nulls the activity's fields, detaches the
 * listeners and drops the kept views, and a second call throws because target is already null.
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

public class BaoxiuDaiZhiFuActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind uses it being null to detect a
   * repeated call.
   */
  private BaoxiuDaiZhiFuActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener; views without a listener
   * need no such field.
   */
  private View iconBackView;

  private View ivImage1View;

  private View ivImage2View;

  private View ivImage3View;

  private View layoutAlpayView;

  private View layoutWxpayView;

  private View btnShouhuopayCommitView;

  public BaoxiuDaiZhiFuActivity_ViewBinding(BaoxiuDaiZhiFuActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaoxiuDaiZhiFuActivity_ViewBinding(final BaoxiuDaiZhiFuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is not in
    // the layout; the quoted text is used only in that message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView throws if the view found is not of the declared class.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable post, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tv_ren_gong_fei = Utils.findRequiredViewAsType(source, R.id.tv_ren_gong_fei, "field 'tv_ren_gong_fei'", TextView.class);
    target.tv_cai_liao_fei = Utils.findRequiredViewAsType(source, R.id.tv_cai_liao_fei, "field 'tv_cai_liao_fei'", TextView.class);
    target.tv_zong_jia_text = Utils.findRequiredViewAsType(source, R.id.tv_zong_jia_text, "field 'tv_zong_jia_text'", TextView.class);
    target.tv_miao_shu = Utils.findRequiredViewAsType(source, R.id.tv_miao_shu, "field 'tv_miao_shu'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shouhuoplay_alpay, "field 'layout_alpay' and method 'onViewClicked'");
    target.layout_alpay = Utils.castView(view, R.id.layout_shouhuoplay_alpay, "field 'layout_alpay'", LinearLayout.class);
    layoutAlpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shouhuoplay_wxpay, "field 'layout_wxpay' and method 'onViewClicked'");
    target.layout_wxpay = Utils.castView(view, R.id.layout_shouhuoplay_wxpay, "field 'layout_wxpay'", LinearLayout.class);
    layoutWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two arrow images are bound as fields only; they get no listener and so no kept view.
    target.toright = Utils.findRequiredViewAsType(source, R.id.toright, "field 'toright'", ImageView.class);
    target.toright1 = Utils.findRequiredViewAsType(source, R.id.toright1, "field 'toright1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shouhuopay_commit, "field 'btn_shouhuopay_commit' and method 'onViewClicked'");
    target.btn_shouhuopay_commit = Utils.castView(view, R.id.btn_shouhuopay_commit, "field 'btn_shouhuopay_commit'", TextView.class);
    btnShouhuopayCommitView = view;
    // The same debouncing covers the pay button, so a quick double tap sends one parameter request
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoxiuDaiZhiFuActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields from the activity throws NullPointerException,
    // so unbind must not run while the activity still uses its views.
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
    target.tv_ren_gong_fei = null;
    target.tv_cai_liao_fei = null;
    target.tv_zong_jia_text = null;
    target.tv_miao_shu = null;
    target.tv_all_money = null;
    target.layout_alpay = null;
    target.layout_wxpay = null;
    target.toright = null;
    target.toright1 = null;
    target.btn_shouhuopay_commit = null;

    // Detaching the listeners means the views no longer reference the anonymous listeners, which
    // hold the activity through target.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    ivImage1View.setOnClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View = null;
    ivImage3View.setOnClickListener(null);
    ivImage3View = null;
    layoutAlpayView.setOnClickListener(null);
    layoutAlpayView = null;
    layoutWxpayView.setOnClickListener(null);
    layoutWxpayView = null;
    btnShouhuopayCommitView.setOnClickListener(null);
    btnShouhuopayCommitView = null;
  }
}
