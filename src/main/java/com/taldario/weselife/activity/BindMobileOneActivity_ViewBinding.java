/*
 * Wires BindMobileOneActivity's fields and click handler to its layout. The constructor resolves
 * each required view by id and casts the typed ones. It attaches debouncing listeners on the back
 * icon and the change button, which both forward to onViewClicked. Those two views are kept so
 * that unbind can detach their listeners. unbind also nulls the activity's fields. It may run only
 * once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BindMobileOneActivity_ViewBinding implements Unbinder {
  private BindMobileOneActivity target;

  private View iconBackView;

  private View changeMobileBtnView;

  public BindMobileOneActivity_ViewBinding(BindMobileOneActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileOneActivity_ViewBinding(final BindMobileOneActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Debouncing stops a fast double tap from opening the warning dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mobile_num = Utils.findRequiredViewAsType(source, R.id.mobile_num, "field 'mobile_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_mobile_btn, "method 'onViewClicked'");
    changeMobileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileOneActivity target = this.target;
    // After the first call target is null, so a repeat call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mobile_num = null;

    // Detaching the listeners means a view kept elsewhere no longer calls the cleared activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    changeMobileBtnView.setOnClickListener(null);
    changeMobileBtnView = null;
  }
}
