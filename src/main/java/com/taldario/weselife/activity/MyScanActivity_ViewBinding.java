/*
 * Binds MyScanActivity's flashlight button, status bar spacer and back icon, and sends clicks on
 * the button and the icon to the activity's OnViewClicked. unbind nulls the three fields, removes
 * both listeners and clears its target, so a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MyScanActivity_ViewBinding implements Unbinder {
  private MyScanActivity target;

  /**
   * These two View fields hold the clicked views so unbind can detach their listeners.
   */
  private View view7f0a0383;

  private View view7f0a02e8;

  public MyScanActivity_ViewBinding(MyScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyScanActivity_ViewBinding(final MyScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if light_btn is missing from the layout, and castView throws if it
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.light_btn, "field 'light_btn' and method 'OnViewClicked'");
    target.light_btn = Utils.castView(view, R.id.light_btn, "field 'light_btn'", ImageView.class);
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyScanActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.light_btn = null;
    target.statusBarView = null;
    target.icon_back = null;

    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
  }
}
