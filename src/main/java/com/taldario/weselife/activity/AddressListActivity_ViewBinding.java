/*
 * Connects AddressListActivity's layout to its fields and click handler. It binds statusBarView,
 * icon_back, title_text and address_data from the source tree. Clicks on icon_back and add_address
 * reach onViewClicked through a DebouncingOnClickListener. Those two views are also kept here so
 * that unbind can detach their listeners; unbind also nulls the activity's view fields and can run
 * only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private AddressListActivity target;

  /**
   * Kept only so unbind can remove the listeners from these two views.
   */
  private View iconBackView;
  private View addAddressView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The RecyclerView is bound by type alone; it has no click handler here.
    target.address_data = Utils.findRequiredViewAsType(source, R.id.address_data, "field 'address_data'", RecyclerView.class);
    // add_address has no field in the activity, so it is looked up without a cast and kept only
    // for unbind.
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onViewClicked'");
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_data = null;

    // Detaching the listeners stops these views from calling onViewClicked on the activity after
    // unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
