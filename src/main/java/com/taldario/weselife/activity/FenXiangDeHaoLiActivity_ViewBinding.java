/*
 * Connects FenXiangDeHaoLiActivity's @BindView fields to the views in its layout, casting each one
 * to the field's type. It also attaches a debouncing click listener to four views, and each one
 * forwards to onViewClick. The constructor does all the binding at once. unbind nulls the fields
 * and detaches the listeners, and it may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class FenXiangDeHaoLiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private FenXiangDeHaoLiActivity target;

  /**
   * The four click targets are kept so unbind can remove their listeners.
   */
  private View iconBackView;

  private View lingQuView;

  private View haoYouView;

  private View jiangPinView;

  public FenXiangDeHaoLiActivity_ViewBinding(FenXiangDeHaoLiActivity activity) {
    // Searches the whole window's decor view for the ids.
    this(activity, activity.getWindow().getDecorView());
  }

  public FenXiangDeHaoLiActivity_ViewBinding(final FenXiangDeHaoLiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing from the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // icon_back is found once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Repeated rapid clicks are suppressed before the call reaches onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", ImageView.class);
    target.iv_star1 = Utils.findRequiredViewAsType(source, R.id.img_star1, "field 'iv_star1'", ImageView.class);
    target.iv_star2 = Utils.findRequiredViewAsType(source, R.id.img_star2, "field 'iv_star2'", ImageView.class);
    target.iv_star3 = Utils.findRequiredViewAsType(source, R.id.img_star3, "field 'iv_star3'", ImageView.class);
    target.iv_star4 = Utils.findRequiredViewAsType(source, R.id.img_star4, "field 'iv_star4'", ImageView.class);
    // The layout's img_star5 must really be a FrameLayout, or the cast check fails.
    target.iv_star5 = Utils.findRequiredViewAsType(source, R.id.img_star5, "field 'iv_star5'", FrameLayout.class);
    target.tv_fenxiang_jiangpin_msg = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_jiangpin, "field 'tv_fenxiang_jiangpin_msg'", TextView.class);
    target.tv_fenxiang_to_frinds = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang_to_frinds, "field 'tv_fenxiang_to_frinds'", TextView.class);
    target.iv_fenxiang_jiangpin_image = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang_jiangpin_image, "field 'iv_fenxiang_jiangpin_image'", ImageView.class);
    // Only a click listener is needed for this id; no field holds it.
    view = Utils.findRequiredView(source, R.id.layout_fxdhl_lingqu, "method 'onViewClick'");
    lingQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxdhl_haoyou, "method 'onViewClick'");
    haoYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxdhl_jiangp, "method 'onViewClick'");
    jiangPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FenXiangDeHaoLiActivity target = this.target;
    // A second unbind throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.iv_star = null;
    target.iv_star1 = null;
    target.iv_star2 = null;
    target.iv_star3 = null;
    target.iv_star4 = null;
    target.iv_star5 = null;
    target.tv_fenxiang_jiangpin_msg = null;
    target.tv_fenxiang_to_frinds = null;
    target.iv_fenxiang_jiangpin_image = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    lingQuView.setOnClickListener(null);
    lingQuView = null;
    haoYouView.setOnClickListener(null);
    haoYouView = null;
    jiangPinView.setOnClickListener(null);
    jiangPinView = null;
  }
}
