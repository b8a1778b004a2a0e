/*
 * Connects the fields and click handler of BaoxiuDaiJieDanActivity to the views of its layout, and
 * later disconnects them. The constructor looks up each required view by id, stores it in the
 * activity's matching field, and gives the back button and the three image views a click listener
 * that forwards to target.onViewClicked. Those four views are also kept in this object's own
 * fields so that unbind can remove the listeners again. Binding has to happen after the activity's
 * content view is set, and unbind can run only once per instance.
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
 * Binder for one activity instance: the constructor fills the activity's view fields and unbind
 * empties them, with target marking whether the bindings are still live.
 */
public class BaoxiuDaiJieDanActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BaoxiuDaiJieDanActivity target;

  /**
   * Kept only so unbind can find the back button and remove its click listener; the next three
   * fields do the same for the three image views.
   */
  private View view2131362536;

  private View view2131362638;

  private View view2131362639;

  private View view2131362640;

  /**
   * Uses the window's decor view as the search root, so every required id must already be in the
   * inflated content view when this runs.
   */
  public BaoxiuDaiJieDanActivity_ViewBinding(BaoxiuDaiJieDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails immediately, with a message naming the field, when the id is missing or the
   * view has the wrong type, so a layout change shows up here rather than as a null later on.
   */
  public BaoxiuDaiJieDanActivity_ViewBinding(final BaoxiuDaiJieDanActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back button is bound to the field and also wired to onViewClicked; the debouncing
    // listener drops a rapid repeat click instead of delivering it twice.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tv_dan_hao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tv_dan_hao'", TextView.class);
    target.tv_shi_jian = Utils.findRequiredViewAsType(source, R.id.tv_shi_jian, "field 'tv_shi_jian'", TextView.class);
    target.tv_bu_wei = Utils.findRequiredViewAsType(source, R.id.tv_bu_wei, "field 'tv_bu_wei'", TextView.class);
    target.tv_xiang_qing = Utils.findRequiredViewAsType(source, R.id.tv_xiang_qing, "field 'tv_xiang_qing'", TextView.class);
    target.tv_shou_ji = Utils.findRequiredViewAsType(source, R.id.tv_shou_ji, "field 'tv_shou_ji'", TextView.class);
    target.tv_di_zhi = Utils.findRequiredViewAsType(source, R.id.tv_di_zhi, "field 'tv_di_zhi'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.v_image_content1 = Utils.findRequiredViewAsType(source, R.id.v_image_content1, "field 'v_image_content1'", LinearLayout.class);
    target.v_image_content2 = Utils.findRequiredViewAsType(source, R.id.v_image_content2, "field 'v_image_content2'", LinearLayout.class);
    target.v_image_content3 = Utils.findRequiredViewAsType(source, R.id.v_image_content3, "field 'v_image_content3'", LinearLayout.class);
    // Each image slot is wired the same way, and all of them share the single onViewClicked
    // handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'iv_image1' and method 'onViewClicked'");
    target.iv_image1 = Utils.castView(view, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    view2131362638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'iv_image2' and method 'onViewClicked'");
    target.iv_image2 = Utils.castView(view, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    view2131362639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image3, "field 'iv_image3' and method 'onViewClicked'");
    target.iv_image3 = Utils.castView(view, R.id.iv_image3, "field 'iv_image3'", ImageView.class);
    view2131362640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_view = Utils.findRequiredView(source, R.id.title_view, "field 'title_view'");
  }

  /**
   * Clears every field it filled and removes each listener it set, so the views and the activity
   * no longer hold references to each other.
   */
  @Override
  public void unbind() {
    BaoxiuDaiJieDanActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.tv_dan_hao = null;
    target.tv_shi_jian = null;
    target.tv_bu_wei = null;
    target.tv_xiang_qing = null;
    target.tv_shou_ji = null;
    target.tv_di_zhi = null;
    target.ll_content = null;
    target.v_image_content1 = null;
    target.v_image_content2 = null;
    target.v_image_content3 = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
    target.title_view = null;

    // Passing null as the listener drops the anonymous listener, which holds a reference to the
    // activity.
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
