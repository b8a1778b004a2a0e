/*
 * Binds the two views of a SearchVillageVisitorAdapter.ViewHolder from its row layout and clears
 * them on unbind. The constructor finds each view by id in the source view and casts it to the
 * field's type, failing if it is missing. unbind may run only once.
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

public class SearchVillageVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVillageVisitorAdapter.ViewHolder target;

  @UiThread
  public SearchVillageVisitorAdapter$ViewHolder_ViewBinding(SearchVillageVisitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVillageVisitorAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.nameTv = null;
  }
}
