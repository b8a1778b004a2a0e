/*
 * Binds DaylyFeeActivity's spacer, back icon and title fields by id. It attaches debouncing click
 * listeners to the back icon and both fee entries, each forwarding to onViewClicked. The two fee
 * entries are looked up only for their clicks, so the activity holds no fields for them. unbind
 * clears the fields, detaches all three listeners and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class DaylyFeeActivity_ViewBinding implements Unbinder {
  private DaylyFeeActivity target;

  /**
   * The three view fields exist only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View view7f0a02e8;

  private View view7f0a0759;

  private View view7f0a023e;

  @UiThread
  public DaylyFeeActivity_ViewBinding(DaylyFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaylyFeeActivity_ViewBinding(final DaylyFeeActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // If the layout lacks the wuye_fee id, this lookup throws, even though no field receives the
    // view.
    view = Utils.findRequiredView(source, R.id.wuye_fee, "method 'onViewClicked'");
    view7f0a0759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as wuye_fee: the view is needed only for its click, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.feijidong_fee, "method 'onViewClicked'");
    view7f0a023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DaylyFeeActivity target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    // Each stored view loses its listener, which drops the anonymous class's reference to the
    // activity.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0759.setOnClickListener(null);
    view7f0a0759 = null;
    view7f0a023e.setOnClickListener(null);
    view7f0a023e = null;
  }
}
