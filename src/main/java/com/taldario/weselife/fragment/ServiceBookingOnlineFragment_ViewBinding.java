/*
 * Connects a booking form's views to ServiceBookingOnlineFragment. The constructor looks up each
 * view by id in the source view and stores most of them in the fragment's fields. Every clickable
 * view gets a debounced listener that calls the fragment's single onViewClicked with the tapped
 * view. Each clickable view is also kept in a private field so unbind() can remove its listener.
 * unbind() may run once: it nulls the fragment's fields, then detaches and drops the seven
 * listeners.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

/**
 * Holds the fragment only between the constructor and unbind(); a null target marks the binding as
 * cleared.
 */
public class ServiceBookingOnlineFragment_ViewBinding implements Unbinder {
  private ServiceBookingOnlineFragment target;

  /**
   * Each of the seven View fields below keeps one clickable view, in the order they are bound, so
   * unbind() can detach exactly those listeners.
   */
  private View view7f0a0080;

  private View view7f0a0081;

  private View view7f0a0082;

  private View view7f0a0083;

  private View view7f0a0085;

  private View view7f0a0089;

  private View view7f0a008c;

  public ServiceBookingOnlineFragment_ViewBinding(final ServiceBookingOnlineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // SelectItemView; both messages quote the field and method text given here.
    view = Utils.findRequiredView(source, R.id.booking_address, "field 'booking_address' and method 'onViewClicked'");
    target.booking_address = Utils.castView(view, R.id.booking_address, "field 'booking_address'", SelectItemView.class);
    view7f0a0080 = view;
    // All seven listeners call the same onViewClicked and pass the tapped view, so that method
    // tells the rows and buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.booking_contract, "field 'booking_contract' and method 'onViewClicked'");
    target.booking_contract = Utils.castView(view, R.id.booking_contract, "field 'booking_contract'", SelectItemView.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exect_time, "field 'exect_time' and method 'onViewClicked'");
    target.exect_time = Utils.castView(view, R.id.exect_time, "field 'exect_time'", SelectItemView.class);
    view7f0a0082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_project, "field 'service_project' and method 'onViewClicked'");
    target.service_project = Utils.castView(view, R.id.service_project, "field 'service_project'", SelectItemView.class);
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only: the fee text gets no click listener.
    target.expect_fee = Utils.findRequiredViewAsType(source, R.id.expect_fee, "field 'expect_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_trouble, "field 'select_trouble' and method 'onViewClicked'");
    target.select_trouble = Utils.castView(view, R.id.select_trouble, "field 'select_trouble'", SelectItemView.class);
    view7f0a0085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are fields only and take no clicks; findRequiredViewAsType does the lookup
    // and the type check in one call.
    target.trouble_layout = Utils.findRequiredViewAsType(source, R.id.trouble_layout, "field 'trouble_layout'", LinearLayout.class);
    target.trobule_dec = Utils.findRequiredViewAsType(source, R.id.trobule_dec, "field 'trobule_dec'", EditText.class);
    target.buchong_dec = Utils.findRequiredViewAsType(source, R.id.buchong_dec, "field 'buchong_dec'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The repair submit button is both a field and a click target, so it is stored on the fragment
    // and in its own View field.
    view = Utils.findRequiredView(source, R.id.submit_booking_weixiu, "field 'submit_booking_weixiu' and method 'onViewClicked'");
    target.submit_booking_weixiu = Utils.castView(view, R.id.submit_booking_weixiu, "field 'submit_booking_weixiu'", TextView.class);
    view7f0a0089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.service_pay_layout = Utils.findRequiredViewAsType(source, R.id.service_pay_layout, "field 'service_pay_layout'", RelativeLayout.class);
    target.picture_layout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'picture_layout'", LinearLayout.class);
    // The other submit button is a click target only: the fragment has no field for it, so the
    // only reference to it is the private one kept for unbind().
    view = Utils.findRequiredView(source, R.id.submit_booking, "method 'onViewClicked'");
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceBookingOnlineFragment target = this.target;
    // Guards against a second call; the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.booking_address = null;
    target.booking_contract = null;
    target.exect_time = null;
    target.service_project = null;
    target.expect_fee = null;
    target.select_trouble = null;
    target.trouble_layout = null;
    target.trobule_dec = null;
    target.buchong_dec = null;
    target.recycler = null;
    target.submit_booking_weixiu = null;
    target.service_pay_layout = null;
    target.picture_layout = null;

    // Each listener is removed before its reference is dropped, so the views keep no listener that
    // points at the fragment.
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a0082.setOnClickListener(null);
    view7f0a0082 = null;
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
    view7f0a0085.setOnClickListener(null);
    view7f0a0085 = null;
    view7f0a0089.setOnClickListener(null);
    view7f0a0089 = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
  }
}
