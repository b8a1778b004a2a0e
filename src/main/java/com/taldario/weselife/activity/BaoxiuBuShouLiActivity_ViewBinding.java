/*
 * Connects BaoxiuBuShouLiActivity's annotated fields and its click method to the views of a
 * layout, and later releases them. The constructor looks each view up by id under a root view and
 * assigns it to the matching activity field. For icon_back and the three pictures it also installs
 * a DebouncingOnClickListener that forwards to onViewClicked, and it keeps those views in fields
 * so unbind can detach the listeners. unbind nulls the activity's fields and the listeners and may
 * run only once.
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

public class BaoxiuBuShouLiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private BaoxiuBuShouLiActivity target;

  /**
   * These four fields keep the views that received listeners (icon_back, iv_image1, iv_image2,
   * iv_image3) so unbind can remove them.
   */
  private View view2131362536;

  private View view2131362638;

  private View view2131362639;

  private View view2131362640;

  public BaoxiuBuShouLiActivity_ViewBinding(BaoxiuBuShouLiActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole content of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BaoxiuBuShouLiActivity_ViewBinding(final BaoxiuBuShouLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names the method as well as the field because this view also gets a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView checks the found view is an ImageView before assigning it to the typed field.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back or a picture
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch on getId in onViewClicked picks the branch.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that need no
    // listener.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tv_lei_xing = Utils.findRequiredViewAsType(source, R.id.tv_lei_xing, "field 'tv_lei_xing'", TextView.class);
    target.tv_dan_hao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tv_dan_hao'", TextView.class);
    target.tv_shi_jian = Utils.findRequiredViewAsType(source, R.id.tv_shi_jian, "field 'tv_shi_jian'", TextView.class);
    target.tv_bu_wei = Utils.findRequiredViewAsType(source, R.id.tv_bu_wei, "field 'tv_bu_wei'", TextView.class);
    target.tv_xiang_qing = Utils.findRequiredViewAsType(source, R.id.tv_xiang_qing, "field 'tv_xiang_qing'", TextView.class);
    target.tv_shou_ji = Utils.findRequiredViewAsType(source, R.id.tv_shou_ji, "field 'tv_shou_ji'", TextView.class);
    target.tv_di_zhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tv_di_zhi'", TextView.class);
    // Bound so setUI can reveal the picture block; it has no click handler.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.v_image_content1 = Utils.findRequiredViewAsType(source, R.id.v_image_content1, "field 'v_image_content1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'iv_image1' and method 'onViewClicked'");
    target.iv_image1 = Utils.castView(view, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_image_content2 = Utils.findRequiredViewAsType(source, R.id.v_image_content2, "field 'v_image_content2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'iv_image2' and method 'onViewClicked'");
    target.iv_image2 = Utils.castView(view, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    view2131362639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_image_content3 = Utils.findRequiredViewAsType(source, R.id.v_image_content3, "field 'v_image_content3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_image3, "field 'iv_image3' and method 'onViewClicked'");
    target.iv_image3 = Utils.castView(view, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
    view2131362640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five lookups are plain fields with no listener.
    target.iv_shi_fu_photo = Utils.findRequiredViewAsType(source, R.id.iv_shi_fu_photo, "field 'iv_shi_fu_photo'", ImageView.class);
    target.tv_shi_fu__name = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu__name, "field 'tv_shi_fu__name'", TextView.class);
    target.tv_shi_fu_phone = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu_phone, "field 'tv_shi_fu_phone'", TextView.class);
    target.tv_miao_shu = Utils.findRequiredViewAsType(source, R.id.tv_miao_shu, "field 'tv_miao_shu'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoxiuBuShouLiActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the bound state ends even though the steps below still use the local copy.
    this.target = null;

    // Nulling these drops the activity's references to the views.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.tv_lei_xing = null;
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

    // Removes the forwarding listener, so a late click cannot reach onViewClicked after unbinding,
    // then drops the view reference.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362638.setOnClickListener(null);
    view2131362638 = null;
    view2131362639.setOnClickListener(null);
    view2131362639 = null;
    view2131362640.setOnClickListener(null);
    view2131362640 = null;
  }
}
