/*
 * Connects RentInfoActivity's view fields and its click handler to its layout, and later releases
 * them. The constructor looks up every field by id under the source view. Where a field needs it,
 * the view is cast to TextView, ImageView, RecyclerView or NestedScrollView. Clicks on five views
 * go to onViewclicked with the clicked view: the back icon, the message area, the signed-agreement
 * text, the sign-up text and the look-sign-info text. unbind nulls every field, removes all five
 * listeners and rejects a second call.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class RentInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null so a repeated unbind is detected.
   */
  private RentInfoActivity target;

  /**
   * Each of these view fields holds one clickable view only so unbind can detach its listener.
   */
  private View view7f0a02e8;

  private View view7f0a0419;

  private View view7f0a0596;

  private View view7f0a0594;

  private View view7f0a03ab;

  public RentInfoActivity_ViewBinding(RentInfoActivity target) {
    // Convenience form that searches the activity's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RentInfoActivity_ViewBinding(final RentInfoActivity target, View source) {
    // Stored first so the click callbacks and unbind reach the same activity.
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing, naming the field or method
    // in the message, so layout ids and fields must stay in step.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    // castView throws IllegalStateException when the found view is not an ImageView.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    // The message area is stored as a plain View and also made clickable, so onViewclicked
    // receives it too.
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
    target.mNewsV = view;
    view7f0a0419 = view;
    // All five listeners are debouncing: a click that arrives before the main thread re-enables
    // them is ignored, so fast taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
    // Fields without a click handler are only looked up and type-checked.
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'mRvTag'", RecyclerView.class);
    target.mRvTakePhoto = Utils.findRequiredViewAsType(source, R.id.rvTakePhoto, "field 'mRvTakePhoto'", RecyclerView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactWayTv = Utils.findRequiredViewAsType(source, R.id.contactWayTv, "field 'contactWayTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    // Bound to both a field and a click handler, so this text both shows content and acts as a
    // button.
    view = Utils.findRequiredView(source, R.id.signedEntrustmentAgreementTv, "field 'signedEntrustmentAgreementTv' and method 'onViewclicked'");
    target.signedEntrustmentAgreementTv = Utils.castView(view, R.id.signedEntrustmentAgreementTv, "field 'signedEntrustmentAgreementTv'", TextView.class);
    view7f0a0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
    target.lookAgreementTimeTv = Utils.findRequiredViewAsType(source, R.id.lookAgreementTimeTv, "field 'lookAgreementTimeTv'", TextView.class);
    target.takePhotoTimeTV = Utils.findRequiredViewAsType(source, R.id.takePhotoTimeTV, "field 'takePhotoTimeTV'", TextView.class);
    target.weekVisitCountTv = Utils.findRequiredViewAsType(source, R.id.weekVisitCountTv, "field 'weekVisitCountTv'", TextView.class);
    target.totalVisitCountTv = Utils.findRequiredViewAsType(source, R.id.totalVisitCountTv, "field 'totalVisitCountTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.houseAddressTv = Utils.findRequiredViewAsType(source, R.id.houseAddressTv, "field 'houseAddressTv'", TextView.class);
    target.verifyInformationTv = Utils.findRequiredViewAsType(source, R.id.verifyInformationTv, "field 'verifyInformationTv'", TextView.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    target.takePhotosTv = Utils.findRequiredViewAsType(source, R.id.takePhotosTv, "field 'takePhotosTv'", TextView.class);
    target.shelvesTv = Utils.findRequiredViewAsType(source, R.id.shelvesTv, "field 'shelvesTv'", TextView.class);
    target.totalPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.totalPriceInfoTv, "field 'totalPriceInfoTv'", TextView.class);
    // Same pattern as the agreement text: a typed field plus a click routed to onViewclicked.
    view = Utils.findRequiredView(source, R.id.signUpImmediatelyTv, "field 'signUpImmediatelyTv' and method 'onViewclicked'");
    target.signUpImmediatelyTv = Utils.castView(view, R.id.signUpImmediatelyTv, "field 'signUpImmediatelyTv'", TextView.class);
    view7f0a0594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
    target.verifiedIv = Utils.findRequiredViewAsType(source, R.id.verifiedIv, "field 'verifiedIv'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv, "field 'houseIv'", ImageView.class);
    target.verifyInformationIv = Utils.findRequiredViewAsType(source, R.id.verifyInformationIv, "field 'verifyInformationIv'", ImageView.class);
    target.agreementIv = Utils.findRequiredViewAsType(source, R.id.agreementIv, "field 'agreementIv'", ImageView.class);
    target.takePhotosIv = Utils.findRequiredViewAsType(source, R.id.takePhotosIv, "field 'takePhotosIv'", ImageView.class);
    target.shelvesIv = Utils.findRequiredViewAsType(source, R.id.shelvesIv, "field 'shelvesIv'", ImageView.class);
    target.operateRv = Utils.findRequiredViewAsType(source, R.id.operateRv, "field 'operateRv'", RecyclerView.class);
    // Plain View fields need no cast, so a view of any type with this id is accepted.
    target.lookAgreementV = Utils.findRequiredView(source, R.id.lookAgreementV, "field 'lookAgreementV'");
    target.takePhotoV = Utils.findRequiredView(source, R.id.takePhotoV, "field 'takePhotoV'");
    target.houseInfoV = Utils.findRequiredView(source, R.id.houseInfoV, "field 'houseInfoV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.bottomV = Utils.findRequiredView(source, R.id.bottomV, "field 'bottomV'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Only the click is bound; no field keeps this view.
    view = Utils.findRequiredView(source, R.id.lookSignInfoTv, "method 'onViewclicked'");
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewclicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's fields first, then removes each stored listener, so the listeners stop
   * referring to the activity once it is done.
   */
  @Override
  public void unbind() {
    RentInfoActivity target = this.target;
    // Throws on the second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mTitleV = null;
    target.mNewsV = null;
    target.newsNumTv = null;
    target.mRvTag = null;
    target.mRvTakePhoto = null;
    target.villageNameTv = null;
    target.totalPriceTv = null;
    target.addressTv = null;
    target.contactWayTv = null;
    target.stateTv = null;
    target.signedEntrustmentAgreementTv = null;
    target.lookAgreementTimeTv = null;
    target.takePhotoTimeTV = null;
    target.weekVisitCountTv = null;
    target.totalVisitCountTv = null;
    target.houseNameTv = null;
    target.houseAddressTv = null;
    target.verifyInformationTv = null;
    target.agreementTv = null;
    target.takePhotosTv = null;
    target.shelvesTv = null;
    target.totalPriceInfoTv = null;
    target.signUpImmediatelyTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.verifiedIv = null;
    target.statusIv = null;
    target.houseIv = null;
    target.verifyInformationIv = null;
    target.agreementIv = null;
    target.takePhotosIv = null;
    target.shelvesIv = null;
    target.operateRv = null;
    target.lookAgreementV = null;
    target.takePhotoV = null;
    target.houseInfoV = null;
    target.line1 = null;
    target.bottomV = null;
    target.nestedScrollView = null;

    // Clearing each listener drops the anonymous listener's hold on the activity through target.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0596.setOnClickListener(null);
    view7f0a0596 = null;
    view7f0a0594.setOnClickListener(null);
    view7f0a0594 = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
  }
}
