/*
 * Connects MineFragment's views to its fields and its click handler. The constructor looks up
 * three display views and nine clickable items in the source view, and routes every item's click
 * to target.onViewClicked. unbind undoes all of it. Each clickable view is kept in its own field
 * only so unbind can remove its listener later.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private MineFragment target;

  private View view7f0a0077;

  private View view7f0a0078;

  private View view7f0a0079;

  private View view7f0a007a;

  private View view7f0a007b;

  private View view7f0a007c;

  private View view7f0a007d;

  private View view7f0a007e;

  private View view7f0a007f;

  /**
   * source is the root view searched for every id; a missing view throws from Utils before any
   * later binding runs.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it. The third argument names the field in the error thrown when
    // the view is missing or has another type.
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    target.user_mobile = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'user_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_service_record, "method 'onViewClicked'");
    view7f0a0077 = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, which filters quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked tells the nine items apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_big_package, "method 'onViewClicked'");
    view7f0a0078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_gift, "method 'onViewClicked'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_daily_jiaofei, "method 'onViewClicked'");
    view7f0a007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_tousu_biaoyang, "method 'onViewClicked'");
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_baoxiu_record, "method 'onViewClicked'");
    view7f0a007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    view7f0a007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_layout, "method 'onViewClicked'");
    view7f0a007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_yewu_banli, "method 'onViewClicked'");
    view7f0a007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The target doubles as the bound flag, so a second unbind fails fast instead of clearing null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once it is unbound.
    target.user_name = null;
    target.user_head = null;
    target.user_mobile = null;

    // Each listener is an anonymous class holding the fragment; removing it stops the views from
    // keeping the fragment reachable.
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a0078.setOnClickListener(null);
    view7f0a0078 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
    view7f0a007d.setOnClickListener(null);
    view7f0a007d = null;
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
    view7f0a007f.setOnClickListener(null);
    view7f0a007f = null;
  }
}
