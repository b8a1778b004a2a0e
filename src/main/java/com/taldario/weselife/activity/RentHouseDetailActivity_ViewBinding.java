/*
 * Connects RentHouseDetailActivity's view fields to views in its layout and routes clicks on ten
 * views to its onViewclicked handler, which gets the clicked view and must tell them apart by id.
 * The constructor fills the fields, most of them TextViews plus three RecyclerViews and a Banner,
 * and attaches a debouncing listener to each clickable view, keeping that view here. unbind clears
 * target first, so a second call throws, then nulls every activity field and detaches and drops
 * each listener.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.youth.banner.Banner;

public class RentHouseDetailActivity_ViewBinding implements Unbinder {
  private RentHouseDetailActivity target;

  /**
   * These view-prefixed fields each keep one clickable view so unbind can remove its listener; for
   * the four views bound only for clicks, near the end of the constructor, they hold the sole
   * reference.
   */
  private View view2131362536;

  private View view2131363198;

  private View view2131362841;

  private View view2131363581;

  private View view2131362552;

  private View view2131362521;

  private View view2131363614;

  private View view2131361964;

  private View view2131362003;

  private View view2131362868;

  public RentHouseDetailActivity_ViewBinding(RentHouseDetailActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public RentHouseDetailActivity_ViewBinding(final RentHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The handler name in this message and in the call below is onViewclicked, with a lower-case
    // c; it must match the activity's method exactly.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // The anonymous debouncing listener captures target, so the view keeps the activity reachable
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The share label is both a field and a click target: findRequiredView gets the view, then
    // castView checks it is a TextView before assigning.
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewclicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    view2131363198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    // mRv comes from the rv id, and along with mRvTag and mConfigurationRv it is bound as a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
    target.mNewsV = view;
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    // Views from here through villageNameTv are display-only: findRequiredViewAsType finds and
    // type-checks each in one step, with no listener.
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'mRvTag'", RecyclerView.class);
    target.mConfigurationRv = Utils.findRequiredViewAsType(source, R.id.configurationRv, "field 'mConfigurationRv'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.houseTypeTv = Utils.findRequiredViewAsType(source, R.id.houseTypeTv, "field 'houseTypeTv'", TextView.class);
    target.orientationsTv = Utils.findRequiredViewAsType(source, R.id.orientationsTv, "field 'orientationsTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", TextView.class);
    target.floorTv = Utils.findRequiredViewAsType(source, R.id.floorTv, "field 'floorTv'", TextView.class);
    target.checkInTimeTv = Utils.findRequiredViewAsType(source, R.id.checkInTimeTv, "field 'checkInTimeTv'", TextView.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.villageTv, "field 'villageTv'", TextView.class);
    target.liftTv = Utils.findRequiredViewAsType(source, R.id.liftTv, "field 'liftTv'", TextView.class);
    target.propertyTv = Utils.findRequiredViewAsType(source, R.id.propertyTv, "field 'propertyTv'", TextView.class);
    target.vehiclePlaceTv = Utils.findRequiredViewAsType(source, R.id.vehiclePlaceTv, "field 'vehiclePlaceTv'", TextView.class);
    target.vehiclePlacePriceTv = Utils.findRequiredViewAsType(source, R.id.vehiclePlacePriceTv, "field 'vehiclePlacePriceTv'", TextView.class);
    target.otherFurnitureTv = Utils.findRequiredViewAsType(source, R.id.otherFurnitureTv, "field 'otherFurnitureTv'", TextView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    // The video, image and house-type tag labels are fields and click targets alike, so each gets
    // both a cast and a listener.
    view = Utils.findRequiredView(source, R.id.videoTagTv, "field 'videoTagTv' and method 'onViewclicked'");
    target.videoTagTv = Utils.castView(view, R.id.videoTagTv, "field 'videoTagTv'", TextView.class);
    view2131363581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTagTv, "field 'imageTagTv' and method 'onViewclicked'");
    target.imageTagTv = Utils.castView(view, R.id.imageTagTv, "field 'imageTagTv'", TextView.class);
    view2131362552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseTypeTagTv, "field 'houseTypeTagTv' and method 'onViewclicked'");
    target.houseTypeTagTv = Utils.castView(view, R.id.houseTypeTagTv, "field 'houseTypeTagTv'", TextView.class);
    view2131362521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.sameCommunityHouseTv = Utils.findRequiredViewAsType(source, R.id.sameCommunityHouseTv, "field 'sameCommunityHouseTv'", TextView.class);
    // This view and the three after it are bound for clicks only, with no field in the activity,
    // so the view-prefixed fields here are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.villageDetailsV, "method 'onViewclicked'");
    view2131363614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bespokeLookHouseTv, "method 'onViewclicked'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewclicked'");
    view2131362003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineReferenceTv, "method 'onViewclicked'");
    view2131362868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and clears the field right after the check, so a repeated call
    // throws rather than nulling fields twice.
    RentHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the activity's references to these views; the order among them does
    // not matter.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.shareTv = null;
    target.mRv = null;
    target.mTitleV = null;
    target.mNewsV = null;
    target.newsNumTv = null;
    target.mBanner = null;
    target.mRvTag = null;
    target.mConfigurationRv = null;
    target.priceTv = null;
    target.houseTypeTv = null;
    target.orientationsTv = null;
    target.areaTv = null;
    target.floorTv = null;
    target.checkInTimeTv = null;
    target.villageTv = null;
    target.liftTv = null;
    target.propertyTv = null;
    target.vehiclePlaceTv = null;
    target.vehiclePlacePriceTv = null;
    target.otherFurnitureTv = null;
    target.villageNameTv = null;
    target.videoTagTv = null;
    target.imageTagTv = null;
    target.houseTypeTagTv = null;
    target.sameCommunityHouseTv = null;

    // Each listener is detached before its field is dropped; detaching breaks the view's link back
    // to the activity held by the listener.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363198.setOnClickListener(null);
    view2131363198 = null;
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
    view2131363581.setOnClickListener(null);
    view2131363581 = null;
    view2131362552.setOnClickListener(null);
    view2131362552 = null;
    view2131362521.setOnClickListener(null);
    view2131362521 = null;
    view2131363614.setOnClickListener(null);
    view2131363614 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131362003.setOnClickListener(null);
    view2131362003 = null;
    view2131362868.setOnClickListener(null);
    view2131362868 = null;
  }
}
