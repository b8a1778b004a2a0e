/*
 * Connects EnsureEleRechargeActivity's view fields to views in its layout and routes clicks on six
 * views to its onViewClicked, and unbind undoes all of it. Every lookup is required, so the
 * content view must already exist when the constructor runs. Each clickable view is kept in a
 * field so that unbind can detach its listener.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class EnsureEleRechargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a second unbind call is detected.
   */
  private EnsureEleRechargeActivity target;

  /**
   * These clickable views are held only so that unbind can remove their listeners.
   */
  private View view2131362536;
  private View view2131362766;
  private View view2131362767;
  private View view2131362768;
  private View view2131362542;
  private View view2131362437;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public EnsureEleRechargeActivity_ViewBinding(EnsureEleRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnsureEleRechargeActivity_ViewBinding(final EnsureEleRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the description string
    // names the field or method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on back or pay
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.device_num = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'device_num'", TextView.class);
    target.device_address = Utils.findRequiredViewAsType(source, R.id.device_address, "field 'device_address'", TextView.class);
    target.remain_money = Utils.findRequiredViewAsType(source, R.id.remain_money, "field 'remain_money'", TextView.class);
    target.device_port = Utils.findRequiredViewAsType(source, R.id.device_port, "field 'device_port'", TextView.class);
    target.select_img_1 = Utils.findRequiredViewAsType(source, R.id.select_img_1, "field 'select_img_1'", ImageView.class);
    target.select_img_2 = Utils.findRequiredViewAsType(source, R.id.select_img_2, "field 'select_img_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.money_one_layout, "field 'money_one_layout' and method 'onViewClicked'");
    target.money_one_layout = Utils.castView(view, R.id.money_one_layout, "field 'money_one_layout'", RelativeLayout.class);
    view2131362766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_two_layout, "field 'money_two_layout' and method 'onViewClicked'");
    target.money_two_layout = Utils.castView(view, R.id.money_two_layout, "field 'money_two_layout'", RelativeLayout.class);
    view2131362768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_three_layout, "field 'money_three_layout' and method 'onViewClicked'");
    target.money_three_layout = Utils.castView(view, R.id.money_three_layout, "field 'money_three_layout'", RelativeLayout.class);
    view2131362767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.self_money = Utils.findRequiredViewAsType(source, R.id.self_money, "field 'self_money'", TextView.class);
    // icon_tips and go_to_pay have no field in the activity. Only their listener is wired, and the
    // view is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.icon_tips, "method 'onViewClicked'");
    view2131362542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_pay, "method 'onViewClicked'");
    view2131362437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener so the views stop referencing
   * the activity. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EnsureEleRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.device_num = null;
    target.device_address = null;
    target.remain_money = null;
    target.device_port = null;
    target.select_img_1 = null;
    target.select_img_2 = null;
    target.money_one_layout = null;
    target.money_two_layout = null;
    target.money_three_layout = null;
    target.self_money = null;

    // Removing each listener drops the anonymous class that holds the target.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362766.setOnClickListener(null);
    view2131362766 = null;
    view2131362768.setOnClickListener(null);
    view2131362768 = null;
    view2131362767.setOnClickListener(null);
    view2131362767 = null;
    view2131362542.setOnClickListener(null);
    view2131362542 = null;
    view2131362437.setOnClickListener(null);
    view2131362437 = null;
  }
}
