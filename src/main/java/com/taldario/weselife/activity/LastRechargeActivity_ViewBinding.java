/*
 * Connects LastRechargeActivity's annotated fields and click handler to the inflated views, and
 * undoes that work later. The constructor resolves each field under the given root view. Typed
 * lookups check each view's class against its field. Three clickable views, the back icon,
 * recharge_again and return_recharge, get debouncing listeners that call target.onViewClicked, and
 * references to them are kept for unbind. unbind clears every field, detaches those three
 * listeners, and may run only once.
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

public class LastRechargeActivity_ViewBinding implements Unbinder {
  private LastRechargeActivity target;

  /**
   * These three fields hold the clickable views: back icon, recharge_again and return_recharge.
   * unbind needs them because the last two have no field on the activity.
   */
  private View view2131362536;

  private View view2131363019;

  private View view2131363063;

  public LastRechargeActivity_ViewBinding(LastRechargeActivity target) {
    // With no root given, views are looked up from the window's decor view, the top of the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public LastRechargeActivity_ViewBinding(final LastRechargeActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is only resized by the activity, so a plain View lookup with no cast is
    // enough.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back icon is found once and serves both as the typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // Debouncing ignores a click that arrives too soon after an earlier one, so a quick double tap
    // cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup throws if the id is missing or the view's class does not match the field
    // type. A layout mismatch therefore surfaces at bind time, not later in setUI.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.address_title = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'address_title'", TextView.class);
    target.device_id = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'device_id'", TextView.class);
    target.port_id = Utils.findRequiredViewAsType(source, R.id.port_id, "field 'port_id'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.duration_time = Utils.findRequiredViewAsType(source, R.id.duration_time, "field 'duration_time'", TextView.class);
    target.use_dianliang = Utils.findRequiredViewAsType(source, R.id.use_dianliang, "field 'use_dianliang'", TextView.class);
    target.last_layout = Utils.findRequiredViewAsType(source, R.id.last_layout, "field 'last_layout'", LinearLayout.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    // recharge_again is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.recharge_again, "method 'onViewClicked'");
    view2131363019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_recharge, "method 'onViewClicked'");
    view2131363063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LastRechargeActivity target = this.target;
    // Rejects a second call, since target is set to null right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_title = null;
    target.device_id = null;
    target.port_id = null;
    target.start_time = null;
    target.end_time = null;
    target.duration_time = null;
    target.use_dianliang = null;
    target.last_layout = null;
    target.no_data_layout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363019.setOnClickListener(null);
    view2131363019 = null;
    view2131363063.setOnClickListener(null);
    view2131363063 = null;
  }
}
