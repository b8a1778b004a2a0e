/*
 * Connects the rental agreement screen's fields to their views and routes back-button taps to
 * onViewclicked. The one-argument constructor searches the activity's whole window, the other
 * searches the given view. Each required id must exist with the right type or the lookup throws.
 * unbind nulls every field and removes the click listener, and a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class HouseHireAgreementActivity_ViewBinding implements Unbinder {
  private HouseHireAgreementActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back button.
   */
  private View iconBackView;

  public HouseHireAgreementActivity_ViewBinding(HouseHireAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseHireAgreementActivity_ViewBinding(final HouseHireAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The message names both the field and the method, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // The debouncing listener skips taps that arrive before it re-enables itself, so a quick
    // double tap does not call onViewclicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
    target.mSingDateTv = Utils.findRequiredViewAsType(source, R.id.singDateTv, "field 'mSingDateTv'", TextView.class);
    target.mSingDateSenTv = Utils.findRequiredViewAsType(source, R.id.singDateSenTv, "field 'mSingDateSenTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseHireAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;
    target.mSingDateTv = null;
    target.mSingDateSenTv = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
