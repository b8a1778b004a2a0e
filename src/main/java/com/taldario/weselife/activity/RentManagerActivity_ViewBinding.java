/*
 * Connects views from the activity's layout to fields of RentManagerActivity and sends taps on
 * seven of them to its single onViewclicked handler. The constructor finds each view by resource
 * id under one root view. Where a field is typed, it checks the class before assigning, and it
 * attaches a debouncing click listener to each tappable view. unbind reverses all of this. Binding
 * must run after the activity's content view is set, and unbind may run only once, because a null
 * target is what marks the bindings as cleared.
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

/**
 * Holds the bound activity in target, which is non-null from construction until unbind, plus one
 * extra reference for each view that was given a click listener.
 */
public class RentManagerActivity_ViewBinding implements Unbinder {
    private RentManagerActivity target;

    /**
     * Click views are kept here rather than read back from target, because unbind nulls the target
     * fields first, and two of these views (onlineContactTv, callTv) have no field on the activity
     * at all.
     */
    private View iconBackClickView;
    private View newsClickView;
    private View signClickView;
    private View correctClickView;
    private View lookContractClickView;
    private View onlineContactClickView;
    private View callClickView;

    /**
     * Searches from the window's decor view, so every id below must already be in the activity's
     * content; calling this before setContentView makes the first required lookup throw.
     */
    public RentManagerActivity_ViewBinding(RentManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RentManagerActivity_ViewBinding(final RentManagerActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is not found under source; the
        // quoted text names the field or method in that error message.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // A view that is both a field and a click target is fetched once as a raw View. castView
        // then checks that it is an ImageView before assigning, and the same instance gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        iconBackClickView = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap runs onViewclicked only once; the anonymous class
        // captures the final target parameter, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onViewclicked with the tapped view,
                // so the activity has to tell the sources apart, for example by p0.getId().
                target.onViewclicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // No type is requested here, so the field receives a plain View with no cast check.
        target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
        view = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV' and method 'onViewclicked'");
        target.mNewsV = view;
        newsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        // findRequiredViewAsType combines lookup and type check, so a view with this id but of
        // another class fails at bind time instead of on first use.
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
        view = Utils.findRequiredView(source, R.id.signTv, "field 'signTv' and method 'onViewclicked'");
        target.signTv = Utils.castView(view, R.id.signTv, "field 'signTv'", TextView.class);
        signClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.correctTv, "field 'correctTv' and method 'onViewclicked'");
        target.correctTv = Utils.castView(view, R.id.correctTv, "field 'correctTv'", TextView.class);
        correctClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookContractTv, "field 'lookContractTv' and method 'onViewclicked'");
        target.lookContractTv = Utils.castView(view, R.id.lookContractTv, "field 'lookContractTv'", TextView.class);
        lookContractClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.verifiedTv = Utils.findRequiredViewAsType(source, R.id.verifiedTv, "field 'verifiedTv'", TextView.class);
        target.confirmInfoV = Utils.findRequiredView(source, R.id.confirmInfoV, "field 'confirmInfoV'");
        target.callV = Utils.findRequiredView(source, R.id.callV, "field 'callV'");
        target.verifiedIv = Utils.findRequiredViewAsType(source, R.id.verifiedIv, "field 'verifiedIv'", ImageView.class);
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.stateIv, "field 'stateIv'", ImageView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.bottomV = Utils.findRequiredView(source, R.id.bottomV, "field 'bottomV'");
        // onlineContactTv and callTv only get a listener and are never stored on the activity, so
        // onlineContactClickView and callClickView are the only handles unbind has on them.
        view = Utils.findRequiredView(source, R.id.onlineContactTv, "method 'onViewclicked'");
        onlineContactClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewclicked'");
        callClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before any teardown, so a second unbind
        // finds null and throws instead of repeating the work.
        RentManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view field on the activity; activity code that reads these fields after
        // unbind will hit a NullPointerException.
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
        target.verifiedIv = null;
        target.stateIv = null;
        target.nestedScrollView = null;
        target.bottomV = null;

        // Setting the listener to null drops the activity reference captured by each anonymous
        // listener; the click-view reference is released after that.
        iconBackClickView.setOnClickListener(null);
        iconBackClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        signClickView.setOnClickListener(null);
        signClickView = null;
        correctClickView.setOnClickListener(null);
        correctClickView = null;
        lookContractClickView.setOnClickListener(null);
        lookContractClickView = null;
        onlineContactClickView.setOnClickListener(null);
        onlineContactClickView = null;
        callClickView.setOnClickListener(null);
        callClickView = null;
    }
}
