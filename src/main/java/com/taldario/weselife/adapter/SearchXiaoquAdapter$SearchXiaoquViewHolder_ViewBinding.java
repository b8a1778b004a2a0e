/*
 * Binds the two text views of a SearchXiaoquAdapter.SearchXiaoquViewHolder from its row layout and
 * clears them again on unbind. Each view is found by id and cast. A missing view or a second
 * unbind call throws.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SearchXiaoquAdapter$SearchXiaoquViewHolder_ViewBinding implements Unbinder {
  private SearchXiaoquAdapter.SearchXiaoquViewHolder target;

  @UiThread
  public SearchXiaoquAdapter$SearchXiaoquViewHolder_ViewBinding(
      SearchXiaoquAdapter.SearchXiaoquViewHolder target, View source) {
    this.target = target;

    target.xiaoqu_name = Utils.findRequiredViewAsType(source, R.id.xiaoqu_name, "field 'xiaoqu_name'", TextView.class);
    target.door_name = Utils.findRequiredViewAsType(source, R.id.door_name, "field 'door_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchXiaoquAdapter.SearchXiaoquViewHolder target = this.target;
    // target is nulled just below, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaoqu_name = null;
    target.door_name = null;
  }
}
