/*
 * Looks up each view of the village detail screen from a root view, stores it in the matching
 * field of VillageDetailActivity, and hooks nine clickable views to the activity's single
 * onViewclicked method. Every lookup is required, so the constructor throws if any id is absent or
 * a view has the wrong class. Each clickable view is also kept in this object's own fields so that
 * unbind can later strip its listener, including the four the activity has no field for. unbind
 * reverses all of it and may be called only once per binding.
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

public class VillageDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity receiving the views; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private VillageDetailActivity target;
    /**
     * Each of these nine fields holds one clickable view only so that unbind can remove its
     * listener; nothing else reads them.
     */
    private View                  view7f080437;
    private View                  view7f0801cf;
    private View                  view7f0802f4;
    private View                  view7f080495;
    private View                  view7f080497;
    private View                  view7f080496;
    private View                  view7f0802da;
    private View                  view7f0802ee;
    private View                  view7f08045a;

    /**
     * Uses the window's decor view as the root, so ids are searched in the whole window; call it
     * after setContentView, or the first required lookup throws.
     */
    public VillageDetailActivity_ViewBinding(VillageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order, and a missing id or a view of the wrong class throws at that
     * point, leaving every later field unset.
     */
    public VillageDetailActivity_ViewBinding(final VillageDetailActivity target, View source) {
        this.target = target;

        View                  view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The same view is both stored on the activity and given a click listener, so it is
        // fetched once here and reused for both jobs.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f080437 = view;
        // The debouncing listener drops repeat clicks that arrive before its posted re-enable
        // runs, and passes the clicked view itself to onViewclicked, the one method all nine
        // clickable views share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
        // mNewsV is kept as a plain View, so findRequiredView alone is enough and no cast is
        // needed.
        view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
        target.mNewsV = view;
        view7f080495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mHospitalRv = Utils.findRequiredViewAsType(source, R.id.hospitalRv, "field 'mHospitalRv'", RecyclerView.class);
        target.mSchoolRv = Utils.findRequiredViewAsType(source, R.id.schoolRv, "field 'mSchoolRv'", RecyclerView.class);
        target.mTrafficRv = Utils.findRequiredViewAsType(source, R.id.trafficRv, "field 'mTrafficRv'", RecyclerView.class);
        target.villageNameTv = Utils.findRequiredViewAsType(source, R.id.villageNameTv, "field 'villageNameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
        target.yearsTv = Utils.findRequiredViewAsType(source, R.id.yearsTv, "field 'yearsTv'", TextView.class);
        target.buildingNumberTv = Utils.findRequiredViewAsType(source, R.id.buildingNumberTv, "field 'buildingNumberTv'", TextView.class);
        target.householdsNumberTv = Utils.findRequiredViewAsType(source, R.id.householdsNumberTv, "field 'householdsNumberTv'", TextView.class);
        target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unitPriceTv, "field 'unitPriceTv'", TextView.class);
        target.unitPriceYueTv = Utils.findRequiredViewAsType(source, R.id.unitPriceYueTv, "field 'unitPriceYueTv'", TextView.class);
        target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.saleNumTv, "field 'saleNumTv'", TextView.class);
        target.rentNumTv = Utils.findRequiredViewAsType(source, R.id.rentNumTv, "field 'rentNumTv'", TextView.class);
        target.greenRateTv = Utils.findRequiredViewAsType(source, R.id.greenRateTv, "field 'greenRateTv'", TextView.class);
        target.plotRatioTv = Utils.findRequiredViewAsType(source, R.id.plotRatioTv, "field 'plotRatioTv'", TextView.class);
        target.hydropowerTypeTv = Utils.findRequiredViewAsType(source, R.id.hydropowerTypeTv, "field 'hydropowerTypeTv'", TextView.class);
        target.propertyManagementFeeTv = Utils.findRequiredViewAsType(source, R.id.propertyManagementFeeTv, "field 'propertyManagementFeeTv'", TextView.class);
        target.propertyCompanyTv = Utils.findRequiredViewAsType(source, R.id.propertyCompanyTv, "field 'propertyCompanyTv'", TextView.class);
        target.completionTimeTv = Utils.findRequiredViewAsType(source, R.id.completionTimeTv, "field 'completionTimeTv'", TextView.class);
        // saleNumV gets a field on the activity as well as a listener, while its count text
        // saleNumTv was bound above without one.
        view = Utils.findRequiredView(source, R.id.saleNumV, "field 'saleNumV' and method 'onViewclicked'");
        target.saleNumV = view;
        view7f0802ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoTagTv, "field 'videoTagTv' and method 'onViewclicked'");
        target.videoTagTv = Utils.castView(view, R.id.videoTagTv, "field 'videoTagTv'", TextView.class);
        view7f08045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageTagTv, "field 'imageTagTv' and method 'onViewclicked'");
        target.imageTagTv = Utils.castView(view, R.id.imageTagTv, "field 'imageTagTv'", TextView.class);
        view7f080496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        // From here on the clicked views have no field on the activity; only the listener is
        // wired, and the view is kept in this binding's own field for unbind.
        view = Utils.findRequiredView(source, R.id.onlineReferenceTv, "method 'onViewclicked'");
        view7f0802f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewclicked'");
        view7f080497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toHereTv, "method 'onViewclicked'");
        view7f0802da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rentNumV, "method 'onViewclicked'");
        view7f0801cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
    }

    /**
     * Clears the target before anything else, so a second call reaches the null check and throws
     * IllegalStateException instead of running twice.
     */
    @Override
    public void unbind() {
        VillageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, so the fields
        // read null after unbind.
        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.mTitleV = null;
        target.mNewsV = null;
        target.newsNumTv = null;
        target.mBanner = null;
        target.mHospitalRv = null;
        target.mSchoolRv = null;
        target.mTrafficRv = null;
        target.villageNameTv = null;
        target.addressTv = null;
        target.yearsTv = null;
        target.buildingNumberTv = null;
        target.householdsNumberTv = null;
        target.unitPriceTv = null;
        target.unitPriceYueTv = null;
        target.saleNumTv = null;
        target.rentNumTv = null;
        target.greenRateTv = null;
        target.plotRatioTv = null;
        target.hydropowerTypeTv = null;
        target.propertyManagementFeeTv = null;
        target.propertyCompanyTv = null;
        target.completionTimeTv = null;
        target.saleNumV = null;
        target.videoTagTv = null;
        target.imageTagTv = null;

        // Each clickable view loses its listener, which reaches the activity through target, and
        // then this binding's own reference to the view is dropped.
        view7f080437.setOnClickListener(null);
        view7f080437 = null;
        view7f080495.setOnClickListener(null);
        view7f080495 = null;
        view7f0802ee.setOnClickListener(null);
        view7f0802ee = null;
        view7f08045a.setOnClickListener(null);
        view7f08045a = null;
        view7f080496.setOnClickListener(null);
        view7f080496 = null;
        view7f0802f4.setOnClickListener(null);
        view7f0802f4 = null;
        view7f080497.setOnClickListener(null);
        view7f080497 = null;
        view7f0802da.setOnClickListener(null);
        view7f0802da = null;
        view7f0801cf.setOnClickListener(null);
        view7f0801cf = null;
    }
}
