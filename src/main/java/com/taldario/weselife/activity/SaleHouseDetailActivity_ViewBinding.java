/*
 * Connects SaleHouseDetailActivity to its layout: the constructor looks up each required view
 * under a root view, stores it in the matching activity field (casting where the field has a
 * narrower type), and installs debounced click listeners that all forward the clicked view to
 * target.onViewclicked. The eleven clickable views are also held here so unbind can detach their
 * listeners later. unbind may run only once after construction; it nulls every bound field and
 * every listener so the activity no longer references these views.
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

public class SaleHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which uses that null to
   * detect a second call.
   */
  private SaleHouseDetailActivity target;

  /**
   * This field and the ten below hold the clickable views, including those bound only for a click
   * with no activity field, so unbind can remove each listener.
   */
  private View view2131362585;

  private View view2131364117;

  private View view2131363408;

  private View view2131362957;

  private View view2131362956;

  private View view2131362955;

  private View view2131362611;

  private View view2131360998;

  private View view2131362537;

  private View view2131364190;

  private View view2131364049;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SaleHouseDetailActivity_ViewBinding(SaleHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under any given source view; a missing id makes findRequiredView throw, naming the
   * quoted field or method in its message, so the layout and these ids must stay in step.
   */
  public SaleHouseDetailActivity_ViewBinding(final SaleHouseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
    // castView throws if the view found for icon_back is not an ImageView.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    // Held separately because unbind nulls target.icon_back before removing listeners, so it needs
    // its own reference to reach this view.
    view2131362585 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a quick double tap reaches onViewclicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareTv, "field 'shareTv' and method 'onViewclicked'");
    target.shareTv = Utils.castView(view, R.id.shareTv, "field 'shareTv'", TextView.class);
    view2131364117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // titleV and newsV are stored as plain View, so no cast is made and any view type in the
    // layout fits.
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
    target.mNewsV = view;
    view2131363408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    // findRequiredViewAsType checks each view's type as well as its presence and throws on a
    // mismatch, just like castView does for the clickable views.
    target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rvTag, "field 'mRvTag'", RecyclerView.class);
    target.houseNameTv = Utils.findRequiredViewAsType(source, R.id.houseNameTv, "field 'houseNameTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.houseTypeTv = Utils.findRequiredViewAsType(source, R.id.houseTypeTv, "field 'houseTypeTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unitPriceTv, "field 'unitPriceTv'", TextView.class);
    target.floorTv = Utils.findRequiredViewAsType(source, R.id.floorTv, "field 'floorTv'", TextView.class);
    target.shingleTv = Utils.findRequiredViewAsType(source, R.id.shingleTv, "field 'shingleTv'", TextView.class);
    target.orientationsTv = Utils.findRequiredViewAsType(source, R.id.orientationsTv, "field 'orientationsTv'", TextView.class);
    target.vehiclePlaceTv = Utils.findRequiredViewAsType(source, R.id.vehiclePlaceTv, "field 'vehiclePlaceTv'", TextView.class);
    target.liftTv = Utils.findRequiredViewAsType(source, R.id.liftTv, "field 'liftTv'", TextView.class);
    target.decorateTv = Utils.findRequiredViewAsType(source, R.id.decorateTv, "field 'decorateTv'", TextView.class);
    target.yearsTv = Utils.findRequiredViewAsType(source, R.id.yearsTv, "field 'yearsTv'", TextView.class);
    target.purposeTv = Utils.findRequiredViewAsType(source, R.id.purposeTv, "field 'purposeTv'", TextView.class);
    target.ownershipTv = Utils.findRequiredViewAsType(source, R.id.ownershipTv, "field 'ownershipTv'", TextView.class);
    target.villageTv = Utils.findRequiredViewAsType(source, R.id.villageTv, "field 'villageTv'", TextView.class);
    target.propertyFeeTv = Utils.findRequiredViewAsType(source, R.id.propertyFeeTv, "field 'propertyFeeTv'", TextView.class);
    target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
    // videoTagTv, imageTagTv and houseTypeTagTv are both fields and click sources, all routed to
    // the same onViewclicked.
    view = Utils.findRequiredView(source, R.id.videoTagTv, "field 'videoTagTv' and method 'onViewclicked'");
    target.videoTagTv = Utils.castView(view, R.id.videoTagTv, "field 'videoTagTv'", TextView.class);
    view2131362957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTagTv, "field 'imageTagTv' and method 'onViewclicked'");
    target.imageTagTv = Utils.castView(view, R.id.imageTagTv, "field 'imageTagTv'", TextView.class);
    view2131362956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseTypeTagTv, "field 'houseTypeTagTv' and method 'onViewclicked'");
    target.houseTypeTagTv = Utils.castView(view, R.id.houseTypeTagTv, "field 'houseTypeTagTv'", TextView.class);
    view2131362955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.sameCommunityHouseTv = Utils.findRequiredViewAsType(source, R.id.sameCommunityHouseTv, "field 'sameCommunityHouseTv'", TextView.class);
    // The remaining five views have no activity field; they are found only to attach a listener,
    // and the held reference is the only way unbind can reach them again.
    view = Utils.findRequiredView(source, R.id.villageDetailsV, "method 'onViewclicked'");
    view2131362611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bespokeLookHouseTv, "method 'onViewclicked'");
    view2131360998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewclicked'");
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toHereTv, "method 'onViewclicked'");
    view2131364190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineReferenceTv, "method 'onViewclicked'");
    view2131364049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  /**
   * Clears this.target before touching any fields, so a second call throws IllegalStateException
   * instead of running twice.
   */
  @Override
  public void unbind() {
    SaleHouseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to these views after
    // unbinding.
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
    target.houseNameTv = null;
    target.totalPriceTv = null;
    target.houseTypeTv = null;
    target.areaTv = null;
    target.unitPriceTv = null;
    target.floorTv = null;
    target.shingleTv = null;
    target.orientationsTv = null;
    target.vehiclePlaceTv = null;
    target.liftTv = null;
    target.decorateTv = null;
    target.yearsTv = null;
    target.purposeTv = null;
    target.ownershipTv = null;
    target.villageTv = null;
    target.propertyFeeTv = null;
    target.villageNameTv = null;
    target.videoTagTv = null;
    target.imageTagTv = null;
    target.houseTypeTagTv = null;
    target.sameCommunityHouseTv = null;

    // Each anonymous listener captures target, so removing it drops the views' path back to the
    // activity; the held reference is then cleared too.
    view2131362585.setOnClickListener(null);
    view2131362585 = null;
    view2131364117.setOnClickListener(null);
    view2131364117 = null;
    view2131363408.setOnClickListener(null);
    view2131363408 = null;
    view2131362957.setOnClickListener(null);
    view2131362957 = null;
    view2131362956.setOnClickListener(null);
    view2131362956 = null;
    view2131362955.setOnClickListener(null);
    view2131362955 = null;
    view2131362611.setOnClickListener(null);
    view2131362611 = null;
    view2131360998.setOnClickListener(null);
    view2131360998 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131364190.setOnClickListener(null);
    view2131364190 = null;
    view2131364049.setOnClickListener(null);
    view2131364049 = null;
  }
}
