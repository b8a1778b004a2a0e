/*
 * Connects MatchAddressActivity's annotated fields to its layout views. Clicks on both the back
 * icon and the manual-entry link go to onViewClicked, which tells them apart by view id. Lookups
 * fail if a required view is missing, and unbind clears every field and both listeners and may run
 * only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MatchAddressActivity_ViewBinding implements Unbinder {
  private MatchAddressActivity target;

  /**
   * Together with the field below, holds the two clickable views so that unbind can detach their
   * listeners.
   */
  private View view7f0a02e8;

  private View view7f0a0055;

  public MatchAddressActivity_ViewBinding(MatchAddressActivity target) {
    // Lookups search the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MatchAddressActivity_ViewBinding(final MatchAddressActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // Each click target gets its own DebouncingOnClickListener, which drops rapid repeat clicks
    // before delegating to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.address_search_edit = Utils.findRequiredViewAsType(source, R.id.address_search_edit, "field 'address_search_edit'", EditText.class);
    target.matched_address_list = Utils.findRequiredViewAsType(source, R.id.matched_address_list, "field 'matched_address_list'", RecyclerView.class);
    // add_by_hand is found as a plain view first because it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.add_by_hand, "field 'add_by_hand' and method 'onViewClicked'");
    target.add_by_hand = Utils.castView(view, R.id.add_by_hand, "field 'add_by_hand'", TextView.class);
    view7f0a0055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchAddressActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_search_edit = null;
    target.matched_address_list = null;
    target.add_by_hand = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
  }
}
