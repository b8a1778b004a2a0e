/*
 * Connects the sale agreement screen's fields to their views and routes taps on the back and
 * issuance buttons to onViewclicked, which tells them apart by id. The one-argument constructor
 * looks views up in the activity's window, the two-argument one in the given view. unbind nulls
 * every field, removes both click listeners, and throws if called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class HouseSaleAgreementActivity_ViewBinding implements Unbinder {
  private HouseSaleAgreementActivity target;

  private View iconBackView;

  /**
   * The issuance button has no field on the activity, so this is the only reference kept to it and
   * is what unbind uses to detach its listener.
   */
  private View issuanceView;

  public HouseSaleAgreementActivity_ViewBinding(HouseSaleAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseSaleAgreementActivity_ViewBinding(final HouseSaleAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
    target.mSingDateEt = Utils.findRequiredViewAsType(source, R.id.singDateEt, "field 'mSingDateEt'", EditText.class);
    target.mSingDateSenEt = Utils.findRequiredViewAsType(source, R.id.singDateSenEt, "field 'mSingDateSenEt'", EditText.class);
    // Looked up only to attach a click listener, so no cast to a view type is done.
    view = Utils.findRequiredView(source, R.id.issuanceTv, "method 'onViewclicked'");
    issuanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseSaleAgreementActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching already nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;
    target.mSingDateEt = null;
    target.mSingDateSenEt = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    issuanceView.setOnClickListener(null);
    issuanceView = null;
  }
}
