/*
 * ButterKnife binding that finds data_list in the fragment's layout and clears it on unbind.
 */
package com.taldario.weselife.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class CardUseRecordFragment_ViewBinding implements Unbinder {
  private CardUseRecordFragment target;

  public CardUseRecordFragment_ViewBinding(CardUseRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout has no data_list view or if that view is not a RecyclerView.
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardUseRecordFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
  }
}
