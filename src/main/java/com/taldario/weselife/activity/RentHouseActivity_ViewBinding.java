/*
 * Connects RentHouseActivity's view fields to views in its layout and routes clicks on nine views
 * to its single onViewClicked handler, which receives the clicked view and must branch on its id.
 * The constructor assigns each field and attaches a debouncing click listener to each clickable
 * view, keeping that view in its own field here. unbind nulls the activity's fields, then detaches
 * and drops those listeners. unbind may be called only once, since it clears target first and
 * throws on a second call.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.indicator.CircleIndicator;
import com.taldario.weselife.views.SwipeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class RentHouseActivity_ViewBinding implements Unbinder {
  private RentHouseActivity target;

  /**
   * This and the other view-prefixed fields each keep one clickable view so unbind can remove its
   * listener; for the three views bound only for clicks they are the sole reference.
   */
  private View view2131362536;

  private View view2131363130;

  private View view2131361920;

  private View view2131362522;

  private View view2131363046;

  private View view2131362841;

  private View view2131362592;

  private View view2131362294;

  private View view2131362729;

  public RentHouseActivity_ViewBinding(RentHouseActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RentHouseActivity_ViewBinding(final RentHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout lacking any of
    // these views fails at construction, not later as a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; the anonymous class captures
    // target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The activity's mRv field is bound to the data_listview id, the same id the recharge list
    // screen uses for its list.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'mRv'", SwipeRecyclerView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mLockV = Utils.findRequiredView(source, R.id.lockV, "field 'mLockV'");
    // mSearchV and mNewsV are kept as plain View, so no cast is made, unlike the TextView fields
    // that go through castView.
    view = Utils.findRequiredView(source, R.id.searchV, "field 'mSearchV' and method 'onViewClicked'");
    target.mSearchV = view;
    view2131363130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeV = Utils.findRequiredView(source, R.id.typeV, "field 'mTypeV'");
    target.mLineV = Utils.findRequiredView(source, R.id.lineV, "field 'mLineV'");
    // The area, house type and rent price labels are both fields and click targets, so castView
    // type-checks the view already found before it is assigned.
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.areaTv, "field 'mAreaTv'", TextView.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseTypeTv, "field 'mHouseTypeTv' and method 'onViewClicked'");
    target.mHouseTypeTv = Utils.castView(view, R.id.houseTypeTv, "field 'mHouseTypeTv'", TextView.class);
    view2131362522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rentPriceTv, "field 'mRentPriceTv' and method 'onViewClicked'");
    target.mRentPriceTv = Utils.castView(view, R.id.rentPriceTv, "field 'mRentPriceTv'", TextView.class);
    view2131363046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewClicked'");
    target.mNewsV = view;
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.mHireBanner = Utils.findRequiredViewAsType(source, R.id.hireBanner, "field 'mHireBanner'", Banner.class);
    target.mRentBanner = Utils.findRequiredViewAsType(source, R.id.rentBanner, "field 'mRentBanner'", Banner.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.hireV = Utils.findRequiredView(source, R.id.hireV, "field 'hireV'");
    target.saleV = Utils.findRequiredView(source, R.id.saleV, "field 'saleV'");
    // This view and the next two are bound for clicks only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.issuanceHouseTv, "method 'onViewClicked'");
    view2131362592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustedLeaseV, "method 'onViewClicked'");
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookHouseRecordV, "method 'onViewClicked'");
    view2131362729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a repeat call hits the exception
    // below rather than nulling an already cleared activity.
    RentHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding views from its layout once bindings
    // end.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.mRv = null;
    target.mTitleV = null;
    target.mLockV = null;
    target.mSearchV = null;
    target.mTypeV = null;
    target.mLineV = null;
    target.mAreaTv = null;
    target.mHouseTypeTv = null;
    target.mRentPriceTv = null;
    target.mNewsV = null;
    target.newsNumTv = null;
    target.mHireBanner = null;
    target.mRentBanner = null;
    target.mCircleIndicator = null;
    target.mSwipeRefreshLayout = null;
    target.mAppBarLayout = null;
    target.hireV = null;
    target.saleV = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds; the field is then cleared too.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363130.setOnClickListener(null);
    view2131363130 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131362522.setOnClickListener(null);
    view2131362522 = null;
    view2131363046.setOnClickListener(null);
    view2131363046 = null;
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
    view2131362592.setOnClickListener(null);
    view2131362592 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
    view2131362729.setOnClickListener(null);
    view2131362729 = null;
  }
}
