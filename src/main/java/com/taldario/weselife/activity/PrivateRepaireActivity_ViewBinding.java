/*
 * Wires the activity's annotated fields and its back-icon click handler by looking each view up by
 * id, then undoes that wiring in unbind. A binding holds one activity reference and the single
 * click listener it installed, and unbind may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class PrivateRepaireActivity_ViewBinding implements Unbinder {
  private PrivateRepaireActivity target;

  private View iconBackView;

  public PrivateRepaireActivity_ViewBinding(PrivateRepaireActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateRepaireActivity_ViewBinding(final PrivateRepaireActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout; the typed lookups also
    // throw if the view has another type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    // Kept so that unbind can detach the listener installed below.
    iconBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PrivateRepaireActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.tl_tabs = null;
    target.vp_content = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
