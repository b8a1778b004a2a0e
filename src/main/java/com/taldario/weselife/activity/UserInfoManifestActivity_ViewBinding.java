/*
 * Binds views for UserInfoManifestActivity in the ButterKnife pattern. Four views are stored in
 * activity fields, and seven views get click listeners. Every listener calls the same
 * onViewClicked, which branches on the view id. The five category views have no field in the
 * activity. Their only reference is held here, so unbind can remove their listeners.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class UserInfoManifestActivity_ViewBinding implements Unbinder {
  private UserInfoManifestActivity target;

  /**
   * Each private view field holds one view that got a click listener, kept only so unbind can
   * clear that listener.
   */
  private View view7f0a02e8;

  private View view7f0a0623;

  private View view7f0a008f;

  private View view7f0a041f;

  private View view7f0a03c2;

  private View view7f0a005c;

  private View view7f0a0471;

  public UserInfoManifestActivity_ViewBinding(UserInfoManifestActivity target) {
    // Searches from the decor view, so it must be built after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoManifestActivity_ViewBinding(final UserInfoManifestActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Throws if the id is missing from the layout; the message names the field and method that
    // needed it.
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
    // The cast throws if the time_space view in the layout is not a SelectItemView.
    view = Utils.findRequiredView(source, R.id.time_space, "field 'time_space' and method 'onViewClicked'");
    target.time_space = Utils.castView(view, R.id.time_space, "field 'time_space'", SelectItemView.class);
    view7f0a0623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding: avatar, nick_name, mobile, address and picture are clickable but
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.avatar, "method 'onViewClicked'");
    view7f0a008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_name, "method 'onViewClicked'");
    view7f0a041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile, "method 'onViewClicked'");
    view7f0a03c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onViewClicked'");
    view7f0a005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture, "method 'onViewClicked'");
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoManifestActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then every listener is detached, so after unbind no click on these
    // views reaches the activity.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.time_space = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0623.setOnClickListener(null);
    view7f0a0623 = null;
    view7f0a008f.setOnClickListener(null);
    view7f0a008f = null;
    view7f0a041f.setOnClickListener(null);
    view7f0a041f = null;
    view7f0a03c2.setOnClickListener(null);
    view7f0a03c2 = null;
    view7f0a005c.setOnClickListener(null);
    view7f0a005c = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
