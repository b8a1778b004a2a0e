/*
 * Binds and clears the four views of a SearchRecommendAdapter.ViewHolder through ButterKnife's
 * Unbinder: the icon iv and the name, address and count text views. Each field is resolved from
 * the row view in the constructor and set back to null in unbind. The target reference is dropped
 * in unbind, so a second call throws.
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

public class SearchRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchRecommendAdapter.ViewHolder target;

  @UiThread
  public SearchRecommendAdapter$ViewHolder_ViewBinding(SearchRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from layout_item_search_recommend or has the
    // wrong view type, so all four views must exist in that layout.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecommendAdapter.ViewHolder target = this.target;
    // target was nulled by an earlier unbind, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row views be released even if the holder object stays
    // reachable.
    target.iv = null;
    target.nameTv = null;
    target.addressTv = null;
    target.numTv = null;
  }
}
