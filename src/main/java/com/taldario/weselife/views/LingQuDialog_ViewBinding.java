/*
 * Wires LingQuDialog's views once its content is set. The constructor looks up the title and the
 * image into the dialog's fields and attaches debounced click listeners to both buttons; both call
 * onViewClicked with the clicked view, so the dialog tells them apart by id. unbind() undoes all
 * of this, once.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * ButterKnife binding of LingQuDialog (no annotation processor runs): binds the title and the
 * gift image and routes both buttons to onViewClicked.
 */
public class LingQuDialog_ViewBinding implements Unbinder {
  private LingQuDialog target;

  private View viewBtnCancel;

  private View viewBtnEnsure;

  public LingQuDialog_ViewBinding(LingQuDialog target) {
    // The decor view is the root of the dialog window, so the lookups cover all of its content.
    this(target, target.getWindow().getDecorView());
  }

  public LingQuDialog_ViewBinding(final LingQuDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the quoted field name in the message.
    target.tip_title = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tip_title'", TextView.class);
    target.lipin_img = Utils.findRequiredViewAsType(source, R.id.lipin_img, "field 'lipin_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    viewBtnEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LingQuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second call hits the check above.
    this.target = null;

    target.tip_title = null;
    target.lipin_img = null;

    // The listeners are removed so the buttons no longer hold on to the dialog.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnEnsure.setOnClickListener(null);
    viewBtnEnsure = null;
  }
}
