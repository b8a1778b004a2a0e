/*
 * Connects views from the activity's layout to fields of SaleHouseActivity, including a
 * SwipeRecyclerView list, a Banner with its CircleIndicator, a SwipeRefreshLayout and an
 * AppBarLayout. It sends taps on eight views to the single onViewClicked handler. The constructor
 * does the lookups, type checks and listener setup in one pass, and unbind clears fields and
 * listeners exactly once. Any missing id or wrongly typed view makes construction throw.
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

/**
 * target stays non-null between construction and unbind, and each click-view field keeps the one
 * instance that received a listener so that unbind can detach it.
 */
public class SaleHouseActivity_ViewBinding implements Unbinder {
    private SaleHouseActivity target;

    private View iconBackClickView;
    private View searchClickView;
    private View areaClickView;
    private View houseTypeClickView;
    private View totalPriceClickView;
    private View newsClickView;
    private View issuanceClickView;
    private View lookHouseRecordClickView;

    /**
     * Uses the decor view as the lookup root, so the activity's content view must be set before
     * this runs.
     */
    public SaleHouseActivity_ViewBinding(SaleHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleHouseActivity_ViewBinding(final SaleHouseActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // The description string appears only in the exception thrown when icon_back is missing or
        // is not an ImageView.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners forward to onViewClicked with the tapped view; the activity
                // picks the action from that view, since nothing else is passed.
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // The list is looked up under the id data_listview while the field is named mRv, so the
        // field name and the layout id differ here.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'mRv'", SwipeRecyclerView.class);
        target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
        target.mLockV = Utils.findRequiredView(source, R.id.lockV, "field 'mLockV'");
        // searchV is kept both as mSearchV and as searchClickView; unbind nulls mSearchV first, so
        // the listener is removed through the second reference.
        view = Utils.findRequiredView(source, R.id.searchV, "field 'mSearchV' and method 'onViewClicked'");
        target.mSearchV = view;
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTypeV, mLineV and mLockV are plain Views that are bound without a listener and without
        // a type check.
        target.mTypeV = Utils.findRequiredView(source, R.id.typeV, "field 'mTypeV'");
        target.mLineV = Utils.findRequiredView(source, R.id.lineV, "field 'mLineV'");
        view = Utils.findRequiredView(source, R.id.areaTv, "field 'mAreaTv' and method 'onViewClicked'");
        target.mAreaTv = Utils.castView(view, R.id.areaTv, "field 'mAreaTv'", TextView.class);
        areaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.houseTypeTv, "field 'mHouseTypeTv' and method 'onViewClicked'");
        target.mHouseTypeTv = Utils.castView(view, R.id.houseTypeTv, "field 'mHouseTypeTv'", TextView.class);
        houseTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totalPriceTv, "field 'mTotalPriceTv' and method 'onViewClicked'");
        target.mTotalPriceTv = Utils.castView(view, R.id.totalPriceTv, "field 'mTotalPriceTv'", TextView.class);
        totalPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewClicked'");
        target.mNewsV = view;
        newsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newsNumTv = Utils.findRequiredViewAsType(source, R.id.newsNumTv, "field 'newsNumTv'", TextView.class);
        // Each typed lookup fails immediately if the layout holds a different class under the id,
        // for example a different Banner implementation.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCircleIndicator'", CircleIndicator.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        // issuanceHouseTv and lookHouseRecordV are bound only for clicks, so the activity has no
        // field for them, and their listeners can be removed only through these stored references.
        view = Utils.findRequiredView(source, R.id.issuanceHouseTv, "method 'onViewClicked'");
        issuanceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookHouseRecordV, "method 'onViewClicked'");
        lookHouseRecordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before teardown, so calling unbind twice throws
        // IllegalStateException on the second call.
        SaleHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound field is null; any activity code that still runs and reads
        // these fields will throw.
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
        target.mTotalPriceTv = null;
        target.mNewsV = null;
        target.newsNumTv = null;
        target.mBanner = null;
        target.mCircleIndicator = null;
        target.mSwipeRefreshLayout = null;
        target.mAppBarLayout = null;

        // Each listener is detached before its reference is dropped, so the views stop holding the
        // activity through the captured target.
        iconBackClickView.setOnClickListener(null);
        iconBackClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        areaClickView.setOnClickListener(null);
        areaClickView = null;
        houseTypeClickView.setOnClickListener(null);
        houseTypeClickView = null;
        totalPriceClickView.setOnClickListener(null);
        totalPriceClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        issuanceClickView.setOnClickListener(null);
        issuanceClickView = null;
        lookHouseRecordClickView.setOnClickListener(null);
        lookHouseRecordClickView = null;
    }
}
