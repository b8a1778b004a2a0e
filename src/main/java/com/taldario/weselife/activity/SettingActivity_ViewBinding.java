/*
 * Connects SettingActivity to its layout. The constructor looks up required views, fills the
 * activity's three bound fields and attaches a debouncing click listener to eleven views, all of
 * which forward to onViewClicked. Each clickable view is also kept in its own field so that unbind
 * can detach its listener later. unbind clears the activity fields and listeners and can run only
 * once, because a second call finds target null and throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * target is the only link back to the activity; nulling it in unbind marks this binding as
   * cleared.
   */
  private SettingActivity target;

  /**
   * The view fields below exist only so that unbind can remove their listeners; each is assigned
   * once in the constructor.
   */
  private View view7f0a02e8;

  private View view7f0a0015;

  private View view7f0a0574;

  private View view7f0a057f;

  private View view7f0a0174;

  private View view7f0a0121;

  private View view7f0a06e1;

  private View view7f0a0494;

  private View view7f0a0495;

  private View view7f0a06e4;

  private View view7f0a061d;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The single-argument form searches from the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field in the message. A
    // layout lacking any of these views therefore fails at bind time rather than on first use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // icon_back is both a field and a click target, so one lookup serves both; castView checks
    // that it is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_text is bound to a field but gets no listener.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Views bound only for clicks are not stored on the activity; the local view variable is
    // reused for each lookup.
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    view7f0a0015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_mobile, "method 'onViewClicked'");
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_app, "method 'onViewClicked'");
    view7f0a057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_version, "method 'onViewClicked'");
    view7f0a0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cache, "method 'onViewClicked'");
    view7f0a0121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_contract, "method 'onViewClicked'");
    view7f0a06e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_contract, "method 'onViewClicked'");
    view7f0a0494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_contract_2, "method 'onViewClicked'");
    view7f0a0495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_manifest, "method 'onViewClicked'");
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_info_manifest, "method 'onViewClicked'");
    view7f0a061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, because all the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    // Removing each listener drops the view's reference back to the activity; the field is then
    // nulled so this binding no longer holds the view.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0015.setOnClickListener(null);
    view7f0a0015 = null;
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
    view7f0a057f.setOnClickListener(null);
    view7f0a057f = null;
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a0121.setOnClickListener(null);
    view7f0a0121 = null;
    view7f0a06e1.setOnClickListener(null);
    view7f0a06e1 = null;
    view7f0a0494.setOnClickListener(null);
    view7f0a0494 = null;
    view7f0a0495.setOnClickListener(null);
    view7f0a0495 = null;
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
    view7f0a061d.setOnClickListener(null);
    view7f0a061d = null;
  }
}
