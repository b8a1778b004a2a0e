/*
 * Wires BianGengZuLinHuMingActivity's annotated fields and its click handler to views in the
 * activity's layout. The constructor looks up each view by id, casts it where the field has a
 * narrower type than View, and attaches debouncing listeners that forward to onViewClicked. The
 * views with listeners are also kept in private fields, so that unbind can detach their listeners
 * later. unbind clears the activity's fields and those listeners. Because it also clears target,
 * it can run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BianGengZuLinHuMingActivity_ViewBinding implements Unbinder {
  private BianGengZuLinHuMingActivity target;

  private View iconBackView;

  private View viewAddressView;

  private View downloadPakcageView;

  public BianGengZuLinHuMingActivity_ViewBinding(BianGengZuLinHuMingActivity target) {
    // The search root is the whole window's decor view, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BianGengZuLinHuMingActivity_ViewBinding(final BianGengZuLinHuMingActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description string is used only to label the error raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot open two screens
    // or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.text_tips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'text_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_address, "method 'onViewClicked'");
    viewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pakcage, "method 'onViewClicked'");
    downloadPakcageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BianGengZuLinHuMingActivity target = this.target;
    // A second call stops here with an exception instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.text_tips = null;

    // Listeners are removed as well as references, so a view that outlives the activity no longer
    // calls back into it.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    viewAddressView.setOnClickListener(null);
    viewAddressView = null;
    downloadPakcageView.setOnClickListener(null);
    downloadPakcageView = null;
  }
}
