/*
 * Binds ScanHelpActivity's statusBarView, back icon and title to their fields and routes back icon
 * clicks through a debounced listener to onViewClicked. The back icon is also held here so unbind
 * can remove its listener after the activity fields are nulled.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ScanHelpActivity_ViewBinding implements Unbinder {
  private ScanHelpActivity target;

  private View view2131362536;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public ScanHelpActivity_ViewBinding(ScanHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanHelpActivity_ViewBinding(final ScanHelpActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The debounced listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap calls finish through onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanHelpActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    view2131362536.setOnClickListener(null);
    view2131362536 = null;
  }
}
