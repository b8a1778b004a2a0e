/*
 * Binds a SearchRentHouseResultActivity to its views. The constructor finds each required view by
 * id under a source view and stores it in the activity's fields. It attaches debouncing click
 * listeners to the back icon and the three filter texts, and each listener forwards to the
 * activity's onViewClicked. Those four views are also kept here so unbind can later null the
 * activity fields and detach the listeners. unbind works once; a second call throws.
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

public class SearchRentHouseResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as already cleared.
   */
  private SearchRentHouseResultActivity target;

  /**
   * Holds the back view so unbind can remove its listener; the next three fields do the same for
   * the area, house type and rent price views.
   */
  private View view7f0a0091;

  private View view7f0a0080;

  private View view7f0a02da;

  private View view7f0a04e6;

  public SearchRentHouseResultActivity_ViewBinding(SearchRentHouseResultActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchRentHouseResultActivity_ViewBinding(final SearchRentHouseResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.backIv, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.backIv, "field 'icon_back'", ImageView.class);
    view7f0a0091 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before it re-enables itself,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws if the found view is not a SwipeRecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'mRv'", SwipeRecyclerView.class);
    target.mTitleV = Utils.findRequiredView(source, R.id.titleV, "field 'mTitleV'");
    target.mTypeV = Utils.findRequiredView(source, R.id.typeV, "field 'mTypeV'");
    target.mLineV = Utils.findRequiredView(source, R.id.lineV, "field 'mLineV'");
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'mAreaTv' and method 'onViewClicked'");
    target.mAreaTv = Utils.castView(view, R.id.areaTv, "field 'mAreaTv'", TextView.class);
    view7f0a0080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.houseTypeTv, "field 'mHouseTypeTv' and method 'onViewClicked'");
    target.mHouseTypeTv = Utils.castView(view, R.id.houseTypeTv, "field 'mHouseTypeTv'", TextView.class);
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rentPriceTv, "field 'mRentPriceTv' and method 'onViewClicked'");
    target.mRentPriceTv = Utils.castView(view, R.id.rentPriceTv, "field 'mRentPriceTv'", TextView.class);
    view7f0a04e6 = view;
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
    SearchRentHouseResultActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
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
    target.mRentPriceTv = null;
    target.mNewsV = null;
    target.mSearchTv = null;

    // Each listener holds target, so removing it drops the views' reference back to the activity.
    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
    view7f0a0080.setOnClickListener(null);
    view7f0a0080 = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a04e6.setOnClickListener(null);
    view7f0a04e6 = null;
  }
}
