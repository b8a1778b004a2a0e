/*
 * Stores the service name and hotline TextViews in the fragment's fields and gives the call button
 * a debounced listener that forwards to onViewClicked.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds ServiceBookingPhoneFragment's service name, hotline and call button; unbind() reverses it
 * once.
 */
public class ServiceBookingPhoneFragment_ViewBinding implements Unbinder {
  private ServiceBookingPhoneFragment target;

  private View viewCallBookingPhone;

  public ServiceBookingPhoneFragment_ViewBinding(final ServiceBookingPhoneFragment target, View source) {
    this.target = target;

    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.booking_phone = Utils.findRequiredViewAsType(source, R.id.booking_phone, "field 'booking_phone'", TextView.class);
    // The call button is bound for its click only; the fragment has no field for it, so this
    // private reference is what unbind() uses.
    View view = Utils.findRequiredView(source, R.id.call_booking_phone, "method 'onViewClicked'");
    viewCallBookingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceBookingPhoneFragment target = this.target;
    // A second unbind() throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_name = null;
    target.booking_phone = null;

    // Removes the listener so the button no longer references the fragment.
    viewCallBookingPhone.setOnClickListener(null);
    viewCallBookingPhone = null;
  }
}
