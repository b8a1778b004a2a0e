/*
 * Connects the shop list's view holder to its row views. The constructor looks up four TextViews
 * and two ImageViews by id and assigns them to the holder's fields. unbind clears them. The
 * holder's ButterKnife.bind call builds this object.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ShopListAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ShopViewHolder target;

  @UiThread
  public ShopListAdapter$ShopViewHolder_ViewBinding(ShopListAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shop_minPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_minPrice, "field 'tv_shop_minPrice'", TextView.class);
    target.tv_countnum = Utils.findRequiredViewAsType(source, R.id.tv_countnum, "field 'tv_countnum'", TextView.class);
    target.tv_see_shop = Utils.findRequiredViewAsType(source, R.id.tv_see_shop, "field 'tv_see_shop'", TextView.class);
    target.shop_icon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shop_icon'", ImageView.class);
    // cb_shop is typed as an ImageView, so the row's view with that id must be an ImageView or its
    // subclass, or the lookup throws.
    target.cb_shop = Utils.findRequiredViewAsType(source, R.id.cb_shop, "field 'cb_shop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListAdapter.ShopViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_shop_minPrice = null;
    target.tv_countnum = null;
    target.tv_see_shop = null;
    target.shop_icon = null;
    target.cb_shop = null;
  }
}
