/*
 * Generated ButterKnife binder for SplashActivity's five view fields. The one-argument constructor
 * uses the window's decor view as the search root. The two-argument one looks up each id, and
 * findRequiredView throws if the id is absent or the view has the wrong type. unbind clears every
 * field and the stored target.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.lauch_img = Utils.findRequiredViewAsType(source, R.id.lauch_img, "field 'lauch_img'", ImageView.class);
    target.jump_text = Utils.findRequiredViewAsType(source, R.id.jump_text, "field 'jump_text'", TextView.class);
    target.permission_notice = Utils.findRequiredView(source, R.id.permission_notice, "field 'permission_notice'");
    target.tv_declare_title = Utils.findRequiredViewAsType(source, R.id.tv_declare_title, "field 'tv_declare_title'", TextView.class);
    target.tv_declare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tv_declare'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lauch_img = null;
    target.jump_text = null;
    target.permission_notice = null;
    target.tv_declare_title = null;
    target.tv_declare = null;
  }
}
