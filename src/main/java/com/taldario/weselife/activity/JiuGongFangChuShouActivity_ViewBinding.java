/*
 * Connects JiuGongFangChuShouActivity's annotated fields and click handler to the inflated views,
 * and undoes that work later. The constructor looks up each required view under the given root and
 * assigns the view fields. It gives the three clickable views debouncing listeners that all call
 * target.onViewClicked. It keeps those three views in fields so that unbind can remove their
 * listeners. unbind may run only once, because it clears target first and refuses a second call.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class JiuGongFangChuShouActivity_ViewBinding implements Unbinder {
  private JiuGongFangChuShouActivity target;

  /**
   * Each of these three fields holds one clickable view: back icon, address entry and download
   * entry. unbind needs them to detach the listeners.
   */
  private View view2131362536;

  private View view2131363594;

  private View view2131362258;

  public JiuGongFangChuShouActivity_ViewBinding(JiuGongFangChuShouActivity target) {
    // With only the activity given, the search root for views is the window's decor view, which
    // covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public JiuGongFangChuShouActivity_ViewBinding(final JiuGongFangChuShouActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout without
    // this view fails here at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // icon_back is looked up once and then used twice: as a typed field and as a click source.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    view2131363594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pakcage, "method 'onViewClicked'");
    view2131362258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiuGongFangChuShouActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    // Detaching the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363594.setOnClickListener(null);
    view2131363594 = null;
    view2131362258.setOnClickListener(null);
    view2131362258 = null;
  }
}
