/*
 * Binds the booking screen's views and click handlers onto a LibaoBookingActivity by looking each
 * id up under a root view with ButterKnife's Utils and writing the results into the activity's
 * fields. Five clickable views (back icon, the three SelectItemView rows and the submit button)
 * all forward to the same target.onViewClicked, which therefore has to tell them apart by view id.
 * The clickable views are also kept in this object's own fields, so unbind can later detach their
 * listeners and clear the activity's references. unbind may be called only once per binding.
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
import com.taldario.weselife.views.SelectItemView;

public class LibaoBookingActivity_ViewBinding implements Unbinder {
  private LibaoBookingActivity target;

  /**
   * Each of the five View fields holds one clicked view only so that unbind can remove its
   * listener; the activity never sees them.
   */
  private View view7f0a02e8;

  private View view7f0a01fb;

  private View view7f0a01fa;

  private View view7f0a00b1;

  private View view7f0a05da;

  public LibaoBookingActivity_ViewBinding(LibaoBookingActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public LibaoBookingActivity_ViewBinding(final LibaoBookingActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // and method in that error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning, failing with
    // the same kind of message otherwise.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.moudle_name = Utils.findRequiredViewAsType(source, R.id.moudle_name, "field 'moudle_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exect_time, "field 'exect_time' and method 'onViewClicked'");
    target.exect_time = Utils.castView(view, R.id.exect_time, "field 'exect_time'", SelectItemView.class);
    view7f0a01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exect_address, "field 'exect_address' and method 'onViewClicked'");
    target.exect_address = Utils.castView(view, R.id.exect_address, "field 'exect_address'", SelectItemView.class);
    view7f0a01fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_contract, "field 'booking_contract' and method 'onViewClicked'");
    target.booking_contract = Utils.castView(view, R.id.booking_contract, "field 'booking_contract'", SelectItemView.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buchong_dec = Utils.findRequiredViewAsType(source, R.id.buchong_dec, "field 'buchong_dec'", EditText.class);
    // The submit button gets only a click handler and no activity field, so it is reachable
    // afterwards only through view7f0a05da.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view7f0a05da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibaoBookingActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.moudle_name = null;
    target.exect_time = null;
    target.exect_address = null;
    target.booking_contract = null;
    target.buchong_dec = null;

    // Removing each listener drops the anonymous classes that hold the activity, after which the
    // view fields are nulled too.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a01fb.setOnClickListener(null);
    view7f0a01fb = null;
    view7f0a01fa.setOnClickListener(null);
    view7f0a01fa = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a05da.setOnClickListener(null);
    view7f0a05da = null;
  }
}
