/*
 * Connects a YeWuRecordDetailActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Clicks from the back icon, the update-picture button and the
 * four upload-photo views all go to the activity's one onViewClicked handler, which tells them
 * apart by id. The six clickable views are also kept here so that unbind can detach their
 * listeners. Construction has to follow the activity setting its content view, because every
 * lookup is required. Unbind reverses the work and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class YeWuRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. Unbind sets it to null, and that null is also how a
   * second unbind is detected.
   */
  private YeWuRecordDetailActivity target;

  /**
   * These clickable views are kept only so unbind can clear their listeners.
   */
  private View iconBackView;

  private View updatePicBtnView;

  private View uploadGaizhangView;

  /**
   * The four upload views have no matching field on the activity, so these references are the only
   * handles unbind has.
   */
  private View uploadHuzhuView;

  private View uploadZhengmianView;

  private View uploadFanmianView;

  @UiThread
  public YeWuRecordDetailActivity_ViewBinding(YeWuRecordDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeWuRecordDetailActivity_ViewBinding(final YeWuRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView also throws if icon_back is not an ImageView, so a type change in the layout fails
    // here rather than at first use.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the captured final constructor parameter, so this listener holds the activity
        // until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and is used for views
    // that only need a field.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.gaizhang_image = Utils.findRequiredViewAsType(source, R.id.gaizhang_image, "field 'gaizhang_image'", ImageView.class);
    target.huzhu_image = Utils.findRequiredViewAsType(source, R.id.huzhu_image, "field 'huzhu_image'", ImageView.class);
    target.shenfenzheng_people_image = Utils.findRequiredViewAsType(source, R.id.shenfenzheng_people_image, "field 'shenfenzheng_people_image'", ImageView.class);
    target.shenfenzheng_guohui_image = Utils.findRequiredViewAsType(source, R.id.shenfenzheng_guohui_image, "field 'shenfenzheng_guohui_image'", ImageView.class);
    target.chanquan_gaizhang_return_layout = Utils.findRequiredViewAsType(source, R.id.chanquan_gaizhang_return_layout, "field 'chanquan_gaizhang_return_layout'", LinearLayout.class);
    target.chanquan_huzhu_return_layout = Utils.findRequiredViewAsType(source, R.id.chanquan_huzhu_return_layout, "field 'chanquan_huzhu_return_layout'", LinearLayout.class);
    target.chanquan_zhengmian_return_layout = Utils.findRequiredViewAsType(source, R.id.chanquan_zhengmian_return_layout, "field 'chanquan_zhengmian_return_layout'", LinearLayout.class);
    target.chanquan_fanmian_return_layout = Utils.findRequiredViewAsType(source, R.id.chanquan_fanmian_return_layout, "field 'chanquan_fanmian_return_layout'", LinearLayout.class);
    target.tv_text_gaizhang = Utils.findRequiredViewAsType(source, R.id.tv_text_gaizhang, "field 'tv_text_gaizhang'", TextView.class);
    target.tv_text_huzhu = Utils.findRequiredViewAsType(source, R.id.tv_text_huzhu, "field 'tv_text_huzhu'", TextView.class);
    target.tv_text_zhengmian = Utils.findRequiredViewAsType(source, R.id.tv_text_zhengmian, "field 'tv_text_zhengmian'", TextView.class);
    target.tv_text_fanmian = Utils.findRequiredViewAsType(source, R.id.tv_text_fanmian, "field 'tv_text_fanmian'", TextView.class);
    // update_pic_btn is both a field and a click source, so it goes through the same find, cast,
    // store and listen steps as icon_back.
    view = Utils.findRequiredView(source, R.id.update_pic_btn, "field 'update_pic_btn' and method 'onViewClicked'");
    target.update_pic_btn = Utils.castView(view, R.id.update_pic_btn, "field 'update_pic_btn'", TextView.class);
    updatePicBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup is for clicks only: no activity field is set, but it still throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_upload_photo_gaizhang, "method 'onViewClicked'");
    uploadGaizhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_photo_huzhu, "method 'onViewClicked'");
    uploadHuzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_photo_zhengmian, "method 'onViewClicked'");
    uploadZhengmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_photo_fanmian, "method 'onViewClicked'");
    uploadFanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method works
    // on the old activity while a second call sees null and throws.
    YeWuRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the views.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.right_text = null;
    target.tv_text1 = null;
    target.tv_create_time = null;
    target.gaizhang_image = null;
    target.huzhu_image = null;
    target.shenfenzheng_people_image = null;
    target.shenfenzheng_guohui_image = null;
    target.chanquan_gaizhang_return_layout = null;
    target.chanquan_huzhu_return_layout = null;
    target.chanquan_zhengmian_return_layout = null;
    target.chanquan_fanmian_return_layout = null;
    target.tv_text_gaizhang = null;
    target.tv_text_huzhu = null;
    target.tv_text_zhengmian = null;
    target.tv_text_fanmian = null;
    target.update_pic_btn = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    updatePicBtnView.setOnClickListener(null);
    updatePicBtnView = null;
    uploadGaizhangView.setOnClickListener(null);
    uploadGaizhangView = null;
    uploadHuzhuView.setOnClickListener(null);
    uploadHuzhuView = null;
    uploadZhengmianView.setOnClickListener(null);
    uploadZhengmianView = null;
    uploadFanmianView.setOnClickListener(null);
    uploadFanmianView = null;
  }
}
