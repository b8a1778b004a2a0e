/*
 * Looks up every view the activity needs inside a layout root, stores each one in a field of the
 * activity, and sends clicks from four of those views to the activity's single onViewclicked
 * handler. The constructor does all the binding at once, and unbind undoes it by nulling each
 * field and detaching the four listeners. The four clickable views are also kept here, because
 * unbind still needs them after the activity's own references are cleared. Binding must finish
 * before the activity reads any of these fields, and unbind may run only once per binding.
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

public class MyHouseResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A non-null value means the binding is live, and unbind clears it
   * first.
   */
  private MyHouseResultActivity target;

  /**
   * One of the four views that gets a click listener. It is kept so unbind can remove the
   * listener. This one holds the back icon.
   */
  private View view7f0a02e8;

  /**
   * Holds the agreement-viewing text view so unbind can detach its listener.
   */
  private View view7f0a03a6;

  /**
   * Holds the news view so unbind can detach its listener.
   */
  private View view7f0a0419;

  /**
   * Holds the signed-agreement text view so unbind can detach its listener.
   */
  private View view7f0a0596;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window. Call this only after the content view is set, or the first required lookup
   * fails.
   */
  public MyHouseResultActivity_ViewBinding(MyHouseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if its id is absent from source. castView and
   * findRequiredViewAsType throw if the view has another type. A layout change that drops or
   * retypes a view therefore fails here at bind time, not later as a null or cast error. The
   * quoted strings only feed those error messages.
   */
  public MyHouseResultActivity_ViewBinding(final MyHouseResultActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // A clickable view is fetched once, then cast for the field and reused for the listener, so
    // the field and the listener always refer to the same object.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // The debouncing listener drops a click that arrives while an earlier one from any such
    // listener is still being handled, so a double tap reaches onViewclicked once. The handler
    // receives the clicked view and must tell the four sources apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    // The news field is a plain View, so this view is stored without a cast or type check.
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
    target.mNewsV = view;
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'mRvTag'", RecyclerView.class);
    target.mRvTakePhoto = Utils.findRequiredViewAsType(source, R.id.rvTakePhoto, "field 'mRvTakePhoto'", RecyclerView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.contactWayTv = Utils.findRequiredViewAsType(source, R.id.contactWayTv, "field 'contactWayTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.stateTv, "field 'stateTv'", TextView.class);
    // Same fetch, cast and listen steps as the back icon. The field gets the TextView cast, while
    // the listener goes on the uncast view.
    view = Utils.findRequiredView(source, R.id.signedEntrustmentAgreementTv, "field 'signedEntrustmentAgreementTv' and method 'onViewclicked'");
    target.signedEntrustmentAgreementTv = Utils.castView(view, R.id.signedEntrustmentAgreementTv, "field 'signedEntrustmentAgreementTv'", TextView.class);
    view7f0a0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.lookAgreementTimeTv = Utils.findRequiredViewAsType(source, R.id.lookAgreementTimeTv, "field 'lookAgreementTimeTv'", TextView.class);
    target.takePhotoTimeTV = Utils.findRequiredViewAsType(source, R.id.takePhotoTimeTV, "field 'takePhotoTimeTV'", TextView.class);
    target.weekVisitCountTv = Utils.findRequiredViewAsType(source, R.id.weekVisitCountTv, "field 'weekVisitCountTv'", TextView.class);
    target.totalVisitCountTv = Utils.findRequiredViewAsType(source, R.id.totalVisitCountTv, "field 'totalVisitCountTv'", TextView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.houseAddressTv = Utils.findRequiredViewAsType(source, R.id.houseAddressTv, "field 'houseAddressTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.verifyInformationTv = Utils.findRequiredViewAsType(source, R.id.verifyInformationTv, "field 'verifyInformationTv'", TextView.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    target.takePhotosTv = Utils.findRequiredViewAsType(source, R.id.takePhotosTv, "field 'takePhotosTv'", TextView.class);
    target.shelvesTv = Utils.findRequiredViewAsType(source, R.id.shelvesTv, "field 'shelvesTv'", TextView.class);
    target.totalPriceInfoTv = Utils.findRequiredViewAsType(source, R.id.totalPriceInfoTv, "field 'totalPriceInfoTv'", TextView.class);
    // Last of the four clickable views. Its holder field is declared second, so field order does
    // not follow binding order.
    view = Utils.findRequiredView(source, R.id.lookAgreementTv, "field 'lookAgreementTv' and method 'onViewclicked'");
    target.lookAgreementTv = Utils.castView(view, R.id.lookAgreementTv, "field 'lookAgreementTv'", TextView.class);
    view7f0a03a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.verifiedIv = Utils.findRequiredViewAsType(source, R.id.verifiedIv, "field 'verifiedIv'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.houseIv = Utils.findRequiredViewAsType(source, R.id.houseIv, "field 'houseIv'", ImageView.class);
    target.houseTagIv = Utils.findRequiredViewAsType(source, R.id.houseTagIv, "field 'houseTagIv'", ImageView.class);
    target.verifyInformationIv = Utils.findRequiredViewAsType(source, R.id.verifyInformationIv, "field 'verifyInformationIv'", ImageView.class);
    target.agreementIv = Utils.findRequiredViewAsType(source, R.id.agreementIv, "field 'agreementIv'", ImageView.class);
    target.takePhotosIv = Utils.findRequiredViewAsType(source, R.id.takePhotosIv, "field 'takePhotosIv'", ImageView.class);
    target.shelvesIv = Utils.findRequiredViewAsType(source, R.id.shelvesIv, "field 'shelvesIv'", ImageView.class);
    target.operateRv = Utils.findRequiredViewAsType(source, R.id.operateRv, "field 'operateRv'", RecyclerView.class);
    target.lookAgreementV = Utils.findRequiredView(source, R.id.lookAgreementV, "field 'lookAgreementV'");
    target.takePhotoV = Utils.findRequiredView(source, R.id.takePhotoV, "field 'takePhotoV'");
    target.houseInfoV = Utils.findRequiredView(source, R.id.houseInfoV, "field 'houseInfoV'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // Final required lookup. A missing scroll view aborts the whole binding even though every
    // earlier field was already set.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Reads target and nulls it before any other work, so a repeated call reaches the exception
   * instead of touching fields that are already cleared.
   */
  @Override
  public void unbind() {
    MyHouseResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once a field is nulled, any use of it after unbind fails with a NullPointerException instead
    // of acting on a detached view.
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
    target.priceTv = null;
    target.verifyInformationTv = null;
    target.agreementTv = null;
    target.takePhotosTv = null;
    target.shelvesTv = null;
    target.totalPriceInfoTv = null;
    target.lookAgreementTv = null;
    target.verifiedIv = null;
    target.statusIv = null;
    target.houseIv = null;
    target.houseTagIv = null;
    target.verifyInformationIv = null;
    target.agreementIv = null;
    target.takePhotosIv = null;
    target.shelvesIv = null;
    target.operateRv = null;
    target.lookAgreementV = null;
    target.takePhotoV = null;
    target.houseInfoV = null;
    target.line1 = null;
    target.line2 = null;
    target.nestedScrollView = null;

    // Each anonymous listener captured the final target parameter, so it holds the activity.
    // Without removing them, a view kept alive elsewhere would keep the activity reachable and
    // could still call onViewclicked after unbind.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a0596.setOnClickListener(null);
    view7f0a0596 = null;
    view7f0a03a6.setOnClickListener(null);
    view7f0a03a6 = null;
  }
}
