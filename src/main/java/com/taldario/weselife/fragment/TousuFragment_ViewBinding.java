/*
 * Connects the complaint form's views to TousuFragment by id. Five views take debounced clicks
 * that all land in the fragment's onViewClicked with the tapped view. Those five are also kept in
 * private fields so unbind() can detach their listeners after clearing the fragment's fields.
 * unbind() works once; a second call throws.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class TousuFragment_ViewBinding implements Unbinder {
  private TousuFragment target;

  private View view7f0a01e5;

  private View view7f0a0252;

  private View view7f0a0253;

  private View view7f0a0254;

  private View view7f0a0256;

  public TousuFragment_ViewBinding(final TousuFragment target, View source) {
    this.target = target;

    View view;
    // A TextView, not a button: the call text is cast to TextView and becomes clickable through
    // the listener set on it.
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'call_phone' and method 'onViewClicked'");
    target.call_phone = Utils.castView(view, R.id.call_phone, "field 'call_phone'", TextView.class);
    view7f0a01e5 = view;
    // The debounced listener drops a click that arrives before an earlier debounced click has been
    // handled, so a double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_address, "field 'tousu_address' and method 'onViewClicked'");
    target.tousu_address = Utils.castView(view, R.id.tousu_address, "field 'tousu_address'", SelectItemView.class);
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_type, "field 'tousu_type' and method 'onViewClicked'");
    target.tousu_type = Utils.castView(view, R.id.tousu_type, "field 'tousu_type'", SelectItemView.class);
    view7f0a0253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_contact, "field 'tousu_contact' and method 'onViewClicked'");
    target.tousu_contact = Utils.castView(view, R.id.tousu_contact, "field 'tousu_contact'", SelectItemView.class);
    view7f0a0254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description box, picture list and image container are fields only; none of them gets a
    // click listener here.
    target.tousu_dec = Utils.findRequiredViewAsType(source, R.id.tousu_dec, "field 'tousu_dec'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.v_image_content = Utils.findRequiredViewAsType(source, R.id.v_image_content, "field 'v_image_content'", LinearLayout.class);
    // The fragment has no field for the submit button; this private reference exists only so
    // unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.submit_tousu_btn, "method 'onViewClicked'");
    view7f0a0256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TousuFragment target = this.target;
    // target becomes null on the first unbind(), so a second call throws here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.call_phone = null;
    target.tousu_address = null;
    target.tousu_type = null;
    target.tousu_contact = null;
    target.tousu_dec = null;
    target.recycler = null;
    target.v_image_content = null;

    // Each listener is removed before its view reference is dropped, so the views keep no listener
    // that points at the fragment.
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a0253.setOnClickListener(null);
    view7f0a0253 = null;
    view7f0a0254.setOnClickListener(null);
    view7f0a0254 = null;
    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
  }
}
