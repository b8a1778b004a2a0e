/*
 * Connects views in MyEditActivity's layout to the activity's fields and sends clicks from seven
 * views to the activity's single onViewClicked method. The constructor looks each view up by id
 * under a root view, assigns the typed fields, and installs click listeners. unbind reverses this:
 * it nulls the fields, detaches every listener, and may run only once per binding.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.ItemTextView;

public class MyEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private MyEditActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener, including
   * views the activity has no field for.
   */
  private View iconBackView;

  private View userNickNameView;

  private View userMobileView;

  private View userAddressView;

  private View modifyHeadView;

  private View extitAppView;

  private View logOffTvView;

  public MyEditActivity_ViewBinding(MyEditActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyEditActivity_ViewBinding(final MyEditActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // One lookup serves as both the icon_back field and the click source; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // ButterKnife's debouncing listener drops a rapid second click, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.user_head = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'user_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_nick_name, "field 'user_nick_name' and method 'onViewClicked'");
    target.user_nick_name = Utils.castView(view, R.id.user_nick_name, "field 'user_nick_name'", ItemTextView.class);
    userNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_mobile, "field 'user_mobile' and method 'onViewClicked'");
    target.user_mobile = Utils.castView(view, R.id.user_mobile, "field 'user_mobile'", ItemTextView.class);
    userMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address, "field 'user_address' and method 'onViewClicked'");
    target.user_address = Utils.castView(view, R.id.user_address, "field 'user_address'", ItemTextView.class);
    userAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reg_time_tv = Utils.findRequiredViewAsType(source, R.id.reg_time_tv, "field 'reg_time_tv'", TextView.class);
    // modify_head, extit_app and log_off_tv are only clickable, so they get no activity field,
    // just a listener tracked here.
    view = Utils.findRequiredView(source, R.id.modify_head, "method 'onViewClicked'");
    modifyHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.extit_app, "method 'onViewClicked'");
    extitAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_off_tv, "method 'onViewClicked'");
    logOffTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyEditActivity target = this.target;
    // A second unbind call fails here instead of hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared after the binding
    // drops it.
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.user_head = null;
    target.user_nick_name = null;
    target.user_mobile = null;
    target.user_address = null;
    target.reg_time_tv = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    userNickNameView.setOnClickListener(null);
    userNickNameView = null;
    userMobileView.setOnClickListener(null);
    userMobileView = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    modifyHeadView.setOnClickListener(null);
    modifyHeadView = null;
    extitAppView.setOnClickListener(null);
    extitAppView = null;
    logOffTvView.setOnClickListener(null);
    logOffTvView = null;
  }
}
