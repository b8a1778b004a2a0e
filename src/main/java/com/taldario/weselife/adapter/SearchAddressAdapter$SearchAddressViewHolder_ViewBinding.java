/*
 * Attaches and detaches the two text views of a SearchAddressAdapter.SearchAddressViewHolder
 * through ButterKnife's Unbinder. The constructor resolves xiaoqu_name and door_name from the row
 * view and writes them into the holder. unbind clears both fields and the stored target, and a
 * repeated call throws.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class SearchAddressAdapter$SearchAddressViewHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.SearchAddressViewHolder target;

  @UiThread
  public SearchAddressAdapter$SearchAddressViewHolder_ViewBinding(
      SearchAddressAdapter.SearchAddressViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away if the layout lacks that id or the view is not a TextView,
    // naming the field in the message.
    target.xiaoqu_name = Utils.findRequiredViewAsType(source, R.id.xiaoqu_name, "field 'xiaoqu_name'", TextView.class);
    target.door_name = Utils.findRequiredViewAsType(source, R.id.door_name, "field 'door_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressAdapter.SearchAddressViewHolder target = this.target;
    // target is nulled below, so this check makes a second unbind an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both holder fields are cleared so the holder keeps no reference to the row views.
    target.xiaoqu_name = null;
    target.door_name = null;
  }
}
