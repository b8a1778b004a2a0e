/*
 * Connects IssuanceHouseActivity's fields to the views in the given root and sends the clicks of
 * icon_back, select_village, select_address, submit_tv and sale_agreement_tv to onViewclicked,
 * which tells them apart by view id. Fields are filled through ButterKnife's Utils, which throw
 * with the quoted description when an id is missing or a view has the wrong type. Each clickable
 * view is also kept in a field here because unbind has to remove its listener again, and unbind
 * may run only once.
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

/**
 * ButterKnife binding of IssuanceHouseActivity (no annotation processor runs): binds the title
 * bar, the two pickers and the inputs, and routes icon_back, the pickers, submit_tv and the
 * agreement link to onViewclicked.
 */
public class IssuanceHouseActivity_ViewBinding implements Unbinder {
  private IssuanceHouseActivity target;

  private View viewIconBack;

  private View viewSelectVillage;

  private View viewSelectAddress;

  private View viewSubmitTv;

  private View viewSaleAgreementTv;

  public IssuanceHouseActivity_ViewBinding(IssuanceHouseActivity target) {
    // Without a root, the lookups search the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public IssuanceHouseActivity_ViewBinding(final IssuanceHouseActivity target, View source) {
    this.target = target;

    View view;
    // One debounced listener serves every clickable view; it dispatches on the view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    };
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    view.setOnClickListener(listener);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The pickers are cast to SelectItemView, so the layout must use that class under these ids or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.select_village, "field 'select_village' and method 'onViewclicked'");
    target.select_village = Utils.castView(view, R.id.select_village, "field 'select_village'", SelectItemView.class);
    viewSelectVillage = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.select_address, "field 'select_address' and method 'onViewclicked'");
    target.select_address = Utils.castView(view, R.id.select_address, "field 'select_address'", SelectItemView.class);
    viewSelectAddress = view;
    view.setOnClickListener(listener);
    target.edt_lane = Utils.findRequiredViewAsType(source, R.id.edt_lane, "field 'edt_lane'", EditText.class);
    target.edt_hao = Utils.findRequiredViewAsType(source, R.id.edt_hao, "field 'edt_hao'", EditText.class);
    target.edt_room_number = Utils.findRequiredViewAsType(source, R.id.edt_room_number, "field 'edt_room_number'", EditText.class);
    target.edt_size = Utils.findRequiredViewAsType(source, R.id.edt_size, "field 'edt_size'", EditText.class);
    target.edt_room_count = Utils.findRequiredViewAsType(source, R.id.edt_room_count, "field 'edt_room_count'", EditText.class);
    target.edt_hall_count = Utils.findRequiredViewAsType(source, R.id.edt_hall_count, "field 'edt_hall_count'", EditText.class);
    target.edt_toilet_count = Utils.findRequiredViewAsType(source, R.id.edt_toilet_count, "field 'edt_toilet_count'", EditText.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    // submit_tv and sale_agreement_tv have no field in the activity, so each view is only found,
    // given the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewclicked'");
    viewSubmitTv = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.sale_agreement_tv, "method 'onViewclicked'");
    viewSaleAgreementTv = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    IssuanceHouseActivity target = this.target;
    // target is null after the first call, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.select_village = null;
    target.select_address = null;
    target.edt_lane = null;
    target.edt_hao = null;
    target.edt_room_number = null;
    target.edt_size = null;
    target.edt_room_count = null;
    target.edt_hall_count = null;
    target.edt_toilet_count = null;
    target.edt_price = null;
    target.edt_name = null;
    target.edt_contact = null;

    // Removing the listeners drops the shared listener's hold on the activity it captured as
    // target.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewSelectVillage.setOnClickListener(null);
    viewSelectVillage = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
    viewSaleAgreementTv.setOnClickListener(null);
    viewSaleAgreementTv = null;
  }
}
