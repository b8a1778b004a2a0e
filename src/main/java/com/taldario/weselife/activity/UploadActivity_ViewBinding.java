/*
 * Connects UploadActivity's annotated fields and its click handler to views under a root view, and
 * undoes that later. The one-argument constructor uses the window's decor view as the root. Each
 * required view is looked up and cast, and a missing view or a wrong type throws. Clickable views
 * also get a debouncing listener that forwards to onViewClicked, and each is held in a view field
 * so unbind can detach it. unbind clears the target's fields and those listeners and works only
 * once.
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
import com.taldario.weselife.views.SelectItemView;

public class UploadActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private UploadActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131362536;

  private View view2131362034;

  private View view2131362044;

  private View view2131362038;

  private View view2131362040;

  private View view2131362043;

  private View view2131362037;

  private View view2131363158;

  /**
   * Holds the submit view, which has no field on the target, so this is the only reference kept to
   * it.
   */
  private View view2131363549;

  public UploadActivity_ViewBinding(UploadActivity target) {
    // Lookups search under the decor view, so the content view must already be set when binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field or method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The debouncing listener drops clicks that come too soon after an accepted one, so a quick
    // double tap does not start two screens or two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call, with no listener
    // attached.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chanquan_gaizhang_shili, "field 'chanquan_gaizhang_shili' and method 'onViewClicked'");
    target.chanquan_gaizhang_shili = Utils.castView(view, R.id.chanquan_gaizhang_shili, "field 'chanquan_gaizhang_shili'", ImageView.class);
    view2131362037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanquan_huzhu_shili, "field 'chanquan_huzhu_shili' and method 'onViewClicked'");
    target.chanquan_huzhu_shili = Utils.castView(view, R.id.chanquan_huzhu_shili, "field 'chanquan_huzhu_shili'", ImageView.class);
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chanquan_gaizhang_img = Utils.findRequiredViewAsType(source, R.id.chanquan_gaizhang_img, "field 'chanquan_gaizhang_img'", ImageView.class);
    target.chanquan_huzhu_img = Utils.findRequiredViewAsType(source, R.id.chanquan_huzhu_img, "field 'chanquan_huzhu_img'", ImageView.class);
    target.chanquan_renxiang_img = Utils.findRequiredViewAsType(source, R.id.chanquan_renxiang_img, "field 'chanquan_renxiang_img'", ImageView.class);
    target.chanquan_guohui_img = Utils.findRequiredViewAsType(source, R.id.chanquan_guohui_img, "field 'chanquan_guohui_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chanquan_gaizhang_btn, "field 'chanquan_gaizhang_btn' and method 'onViewClicked'");
    target.chanquan_gaizhang_btn = Utils.castView(view, R.id.chanquan_gaizhang_btn, "field 'chanquan_gaizhang_btn'", LinearLayout.class);
    view2131362034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanquan_huzhu_btn, "field 'chanquan_huzhu_btn' and method 'onViewClicked'");
    target.chanquan_huzhu_btn = Utils.castView(view, R.id.chanquan_huzhu_btn, "field 'chanquan_huzhu_btn'", LinearLayout.class);
    view2131362040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanquan_renxiang_btn, "field 'chanquan_renxiang_btn' and method 'onViewClicked'");
    target.chanquan_renxiang_btn = Utils.castView(view, R.id.chanquan_renxiang_btn, "field 'chanquan_renxiang_btn'", LinearLayout.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanquan_guohui_btn, "field 'chanquan_guohui_btn' and method 'onViewClicked'");
    target.chanquan_guohui_btn = Utils.castView(view, R.id.chanquan_guohui_btn, "field 'chanquan_guohui_btn'", LinearLayout.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_address, "field 'select_address' and method 'onViewClicked'");
    target.select_address = Utils.castView(view, R.id.select_address, "field 'select_address'", SelectItemView.class);
    view2131363158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit has a handler but no field, so only its listener is set up.
    view = Utils.findRequiredView(source, R.id.upload_submit, "method 'onViewClicked'");
    view2131363549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its view references after unbinding.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.chanquan_gaizhang_shili = null;
    target.chanquan_huzhu_shili = null;
    target.chanquan_gaizhang_img = null;
    target.chanquan_huzhu_img = null;
    target.chanquan_renxiang_img = null;
    target.chanquan_guohui_img = null;
    target.chanquan_gaizhang_btn = null;
    target.chanquan_huzhu_btn = null;
    target.chanquan_renxiang_btn = null;
    target.chanquan_guohui_btn = null;
    target.select_address = null;

    // Removing the listeners stops these views from calling onViewClicked on the activity once the
    // bindings are cleared.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362037.setOnClickListener(null);
    view2131362037 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
    view2131362034.setOnClickListener(null);
    view2131362034 = null;
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131363158.setOnClickListener(null);
    view2131363158 = null;
    view2131363549.setOnClickListener(null);
    view2131363549 = null;
  }
}
