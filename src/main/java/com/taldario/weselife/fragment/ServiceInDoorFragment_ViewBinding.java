/*
 * Connects ServiceInDoorFragment to its inflated layout: the constructor looks up each required
 * view in source, casts it, assigns it to the fragment's field, and attaches listeners that
 * forward clicks to onViewClicked. The clickable views are also kept in private fields so that
 * unbind can later detach their listeners. unbind clears every view field and listener, and
 * calling it a second time throws.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class ServiceInDoorFragment_ViewBinding implements Unbinder {
  private ServiceInDoorFragment target;

  /**
   * These fields keep each clickable view so that unbind can remove its listener.
   */
  private View view7f0a00a5;

  private View view7f0a00a4;

  private View view7f0a04a0;

  private View view7f0a04e9;

  private View view7f0a00d5;

  private View view7f0a05dd;

  public ServiceInDoorFragment_ViewBinding(final ServiceInDoorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.v_image_content = Utils.findRequiredViewAsType(source, R.id.v_image_content, "field 'v_image_content'", LinearLayout.class);
    // A single lookup supplies both the field and the click target.
    view = Utils.findRequiredView(source, R.id.baoxiu_type, "field 'baoxiu_type' and method 'onViewClicked'");
    target.baoxiu_type = Utils.castView(view, R.id.baoxiu_type, "field 'baoxiu_type'", SelectItemView.class);
    view7f0a00a5 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiu_project, "field 'baoxiu_project' and method 'onViewClicked'");
    target.baoxiu_project = Utils.castView(view, R.id.baoxiu_project, "field 'baoxiu_project'", SelectItemView.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_address, "field 'public_address' and method 'onViewClicked'");
    target.public_address = Utils.castView(view, R.id.public_address, "field 'public_address'", SelectItemView.class);
    view7f0a04a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repaire_contact, "field 'repaire_contact' and method 'onViewClicked'");
    target.repaire_contact = Utils.castView(view, R.id.repaire_contact, "field 'repaire_contact'", SelectItemView.class);
    view7f0a04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoxiu_dec = Utils.findRequiredViewAsType(source, R.id.baoxiu_dec, "field 'baoxiu_dec'", EditText.class);
    // call_phone and submit_repaire_btn only get click handling, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_repaire_btn, "method 'onViewClicked'");
    view7f0a05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInDoorFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.v_image_content = null;
    target.baoxiu_type = null;
    target.baoxiu_project = null;
    target.public_address = null;
    target.repaire_contact = null;
    target.baoxiu_dec = null;

    // Removing each listener stops the views from holding a reference to the fragment through the
    // click callback.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a05dd.setOnClickListener(null);
    view7f0a05dd = null;
  }
}
