/*
 * Finds each view by id, stores the two fields on the fragment, and sends clicks from both
 * clickable views to the fragment's one onViewClicked. The clickable views are also kept here so
 * unbind() can detach their listeners.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

/**
 * Binds PriseFragment's contact row, praise text and submit button; unbind() reverses it once.
 */
public class PriseFragment_ViewBinding implements Unbinder {
  private PriseFragment target;

  private View viewPriseContact;

  private View viewSubmitPriseBtn;

  public PriseFragment_ViewBinding(final PriseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, quoting this field and method text, so a
    // changed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.prise_contact, "field 'prise_contact' and method 'onViewClicked'");
    target.prise_contact = Utils.castView(view, R.id.prise_contact, "field 'prise_contact'", SelectItemView.class);
    viewPriseContact = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been handled, so a double tap does not open the editor or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prise_dec = Utils.findRequiredViewAsType(source, R.id.prise_dec, "field 'prise_dec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_prise_btn, "method 'onViewClicked'");
    viewSubmitPriseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prise_contact = null;
    target.prise_dec = null;

    viewPriseContact.setOnClickListener(null);
    viewPriseContact = null;
    viewSubmitPriseBtn.setOnClickListener(null);
    viewSubmitPriseBtn = null;
  }
}
