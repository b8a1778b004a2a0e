/*
 * Connects SearchSaleHouseResultActivity's fields to views in its layout and sends clicks on the
 * back icon and on the area, house-type and total-price labels to its single onViewClicked method.
 * The constructor looks up each required view under a root view and casts the views whose fields
 * need a narrower type. It also keeps each clickable view in a private field so that unbind can
 * later detach its listener. unbind may run only once: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class SearchSaleHouseResultActivity_ViewBinding implements Unbinder {

    /**
     * The activity receiving the bindings. unbind sets it to null, and that is how a repeated
     * unbind call is detected.
     */
    private SearchSaleHouseResultActivity target;

    /**
     * Holds the back icon so unbind can remove its click listener. The three View fields below
     * hold the total-price, area and house-type labels for the same reason.
     */
    private View view2131298015;

    private View view2131298016;

    private View view2131297687;

    private View view2131297686;

    public SearchSaleHouseResultActivity_ViewBinding(SearchSaleHouseResultActivity target) {
        // Uses the window's decor view as the search root, so each id is resolved across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SearchSaleHouseResultActivity_ViewBinding(final SearchSaleHouseResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, if the id
        // is not in the layout, so a missing view fails at bind time rather than later as a null
        // field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        view = Utils.findRequiredView(source, R.id.backIv, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.backIv, "field 'icon_back'", ImageView.class);
        view2131298015 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once. All four listeners forward to
        // the same method, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'mRv'", SwipeRecyclerView.class);
        target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
        target.mTypeV = Utils.findRequiredView(source, R.id.typeV, "field 'mTypeV'");
        target.mLineV = Utils.findRequiredView(source, R.id.lineV, "field 'mLineV'");
        // The area label is both stored in a typed field and given a listener, so the description
        // names the field and the method for the failure message.
        view = Utils.findRequiredView(source, R.id.areaTv, "field 'mAreaTv' and method 'onViewClicked'");
        target.mAreaTv = Utils.castView(view, R.id.areaTv, "field 'mAreaTv'", TextView.class);
        view2131297687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.houseTypeTv, "field 'mHouseTypeTv' and method 'onViewClicked'");
        target.mHouseTypeTv = Utils.castView(view, R.id.houseTypeTv, "field 'mHouseTypeTv'", TextView.class);
        view2131297686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totalPriceTv, "field 'mTotalPriceTv' and method 'onViewClicked'");
        target.mTotalPriceTv = Utils.castView(view, R.id.totalPriceTv, "field 'mTotalPriceTv'", TextView.class);
        view2131298016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNewsV = Utils.findRequiredView(source, R.id.newsV, "field 'mNewsV'");
        target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.searchTv, "field 'mSearchTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchSaleHouseResultActivity target = this.target;
        // The target is cleared before the fields, so a second unbind stops here instead of
        // working on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.mRv = null;
        target.mTitleV = null;
        target.mTypeV = null;
        target.mLineV = null;
        target.mAreaTv = null;
        target.mHouseTypeTv = null;
        target.mTotalPriceTv = null;
        target.mNewsV = null;
        target.mSearchTv = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so views
        // that outlive it no longer refer to it.
        view2131298015.setOnClickListener(null);
        view2131298015 = null;
        view2131297687.setOnClickListener(null);
        view2131297687 = null;
        view2131297686.setOnClickListener(null);
        view2131297686 = null;
        view2131298016.setOnClickListener(null);
        view2131298016 = null;
    }
}
