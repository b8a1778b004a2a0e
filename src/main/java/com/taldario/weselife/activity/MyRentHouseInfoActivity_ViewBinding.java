/*
 * Connects MyRentHouseInfoActivity's view fields to the views in its layout and sends clicks on
 * nine of those views to the activity's onViewclicked handler. The constructor looks up each view
 * by id and casts it where the field has a specific widget type. It stores the view on the
 * activity, and for each clickable view it also keeps a private reference so the listener can be
 * removed later. unbind reverses this: it nulls every bound field on the activity, detaches the
 * nine listeners and drops its own references. A binding is unbound once; a second unbind call
 * throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MyRentHouseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MyRentHouseInfoActivity target;

  /**
   * The nine View fields below each hold a clicked view so unbind can clear its listener; they are
   * needed because some of those views, such as renewContractTv, have no field on the activity to
   * reach them through.
   */
  private View view7f0a02e8;

  private View view7f0a0419;

  private View view7f0a0593;

  private View view7f0a016e;

  private View view7f0a03a8;

  private View view7f0a04de;

  private View view7f0a0433;

  private View view7f0a00d3;

  private View view7f0a0411;

  public MyRentHouseInfoActivity_ViewBinding(MyRentHouseInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyRentHouseInfoActivity_ViewBinding(final MyRentHouseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field when the id is absent
    // from the layout, so a layout missing any of these views fails here rather than later through
    // a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    // castView checks the found view against ImageView and throws if the layout uses a different
    // widget type.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then passes the view on; onViewclicked is shared by all nine views and must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // mTitleV and mNewsV are plain View fields, so no cast is made and any widget type in the
    // layout is accepted.
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
    target.mNewsV = view;
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    // The TextView fields from here to furnitureTv only display data: each gets a typed lookup and
    // no listener.
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactWayTv = Utils.findRequiredViewAsType(source, R.id.contactWayTv, "field 'contactWayTv'", TextView.class);
    target.contractSignTimeTv = Utils.findRequiredViewAsType(source, R.id.contractSignTimeTv, "field 'contractSignTimeTv'", TextView.class);
    target.termValidityTv = Utils.findRequiredViewAsType(source, R.id.termValidityTv, "field 'termValidityTv'", TextView.class);
    target.hirePriceTv = Utils.findRequiredViewAsType(source, R.id.hirePriceTv, "field 'hirePriceTv'", TextView.class);
    target.agencyFeeTv = Utils.findRequiredViewAsType(source, R.id.agencyFeeTv, "field 'agencyFeeTv'", TextView.class);
    target.landlordNameTv = Utils.findRequiredViewAsType(source, R.id.landlordNameTv, "field 'landlordNameTv'", TextView.class);
    target.lesseeNameTv = Utils.findRequiredViewAsType(source, R.id.lesseeNameTv, "field 'lesseeNameTv'", TextView.class);
    target.confirmDateTv = Utils.findRequiredViewAsType(source, R.id.confirmDateTv, "field 'confirmDateTv'", TextView.class);
    target.confirmLesseeDateTv = Utils.findRequiredViewAsType(source, R.id.confirmLesseeDateTv, "field 'confirmLesseeDateTv'", TextView.class);
    target.metersTv = Utils.findRequiredViewAsType(source, R.id.metersTv, "field 'metersTv'", TextView.class);
    target.furnitureTv = Utils.findRequiredViewAsType(source, R.id.furnitureTv, "field 'furnitureTv'", TextView.class);
    // signTv, correctTv and lookContractTv are each stored as a TextView field and also wired to
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.signTv, "field 'signTv' and method 'onViewclicked'");
    target.signTv = Utils.castView(view, R.id.signTv, "field 'signTv'", TextView.class);
    view7f0a0593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.correctTv, "field 'correctTv' and method 'onViewclicked'");
    target.correctTv = Utils.castView(view, R.id.correctTv, "field 'correctTv'", TextView.class);
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookContractTv, "field 'lookContractTv' and method 'onViewclicked'");
    target.lookContractTv = Utils.castView(view, R.id.lookContractTv, "field 'lookContractTv'", TextView.class);
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    target.verifiedTv = Utils.findRequiredViewAsType(source, R.id.verifiedTv, "field 'verifiedTv'", TextView.class);
    // These container views are bound as plain View with no listener of their own.
    target.confirmInfoV = Utils.findRequiredView(source, R.id.confirmInfoV, "field 'confirmInfoV'");
    target.callV = Utils.findRequiredView(source, R.id.callV, "field 'callV'");
    target.renewContractV = Utils.findRequiredView(source, R.id.renewContractV, "field 'renewContractV'");
    target.verifiedIv = Utils.findRequiredViewAsType(source, R.id.verifiedIv, "field 'verifiedIv'", ImageView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.stateIv, "field 'stateIv'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.bottomV = Utils.findRequiredView(source, R.id.bottomV, "field 'bottomV'");
    // The last four views are wired only for clicks: the activity has no field for them, so the
    // listener field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.renewContractTv, "method 'onViewclicked'");
    view7f0a04de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineContactTv, "method 'onViewclicked'");
    view7f0a0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewclicked'");
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.needServiceTv, "method 'onViewclicked'");
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewclicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyRentHouseInfoActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail the check above.
    this.target = null;

    // Nulling the activity's view fields releases its hold on the view tree; code that reads these
    // fields after unbind gets null.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;
    target.newsNumTv = null;
    target.villageNameTv = null;
    target.totalPriceTv = null;
    target.addressTv = null;
    target.contactWayTv = null;
    target.contractSignTimeTv = null;
    target.termValidityTv = null;
    target.hirePriceTv = null;
    target.agencyFeeTv = null;
    target.landlordNameTv = null;
    target.lesseeNameTv = null;
    target.confirmDateTv = null;
    target.confirmLesseeDateTv = null;
    target.metersTv = null;
    target.furnitureTv = null;
    target.signTv = null;
    target.correctTv = null;
    target.lookContractTv = null;
    target.verifiedTv = null;
    target.confirmInfoV = null;
    target.callV = null;
    target.renewContractV = null;
    target.verifiedIv = null;
    target.stateIv = null;
    target.nestedScrollView = null;
    target.bottomV = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target, so the views no longer keep the activity reachable.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0593.setOnClickListener(null);
    view7f0a0593 = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a04de.setOnClickListener(null);
    view7f0a04de = null;
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
  }
}
