/*
 * Wires AddAddressActivituy's fields and clicks by hand with ButterKnife's helpers. The
 * constructor looks up each view under the given root, casts it into the activity field, and gives
 * the seven clickable views one shared debounced listener that calls onViewClicked. It keeps its
 * own reference to each clickable view, so unbind can detach the listeners later. unbind nulls the
 * activity's fields and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

/**
 * ButterKnife binding of AddAddressActivituy (no annotation processor runs): binds the title bar,
 * the three pickers, the manual-entry link and the save button, and routes the seven clickable
 * views to onViewClicked.
 */
public class AddAddressActivituy_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AddAddressActivituy target;

  private View viewIconBack;

  private View viewSearchAddress;

  private View viewAddressXiaoqu;

  private View viewAddressHouse;

  private View viewAddressRoom;

  private View viewAddByHand;

  private View viewSaveAddress;

  /**
   * Uses the window's decor view as the search root, so any view in the activity layout can be
   * found.
   */
  public AddAddressActivituy_ViewBinding(AddAddressActivituy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listener below captures it.
   */
  public AddAddressActivituy_ViewBinding(final AddAddressActivituy target, View source) {
    this.target = target;

    View view;
    // One debounced listener serves every clickable view; it dispatches on the view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    // Bound only as a field; it gets no click listener.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView throws instead of returning null when the id is missing from the layout, so
    // a layout change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    view.setOnClickListener(listener);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // search_address has no field in the activity; it is looked up only to attach the click
    // listener and to be kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_address, "method 'onViewClicked'");
    viewSearchAddress = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.address_xiaoqu, "field 'address_xiaoqu' and method 'onViewClicked'");
    target.address_xiaoqu = Utils.castView(view, R.id.address_xiaoqu, "field 'address_xiaoqu'", SelectItemView.class);
    viewAddressXiaoqu = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.address_house, "field 'address_house' and method 'onViewClicked'");
    target.address_house = Utils.castView(view, R.id.address_house, "field 'address_house'", SelectItemView.class);
    viewAddressHouse = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.address_room, "field 'address_room' and method 'onViewClicked'");
    target.address_room = Utils.castView(view, R.id.address_room, "field 'address_room'", SelectItemView.class);
    viewAddressRoom = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.add_by_hand, "field 'add_by_hand' and method 'onViewClicked'");
    target.add_by_hand = Utils.castView(view, R.id.add_by_hand, "field 'add_by_hand'", TextView.class);
    viewAddByHand = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.save_address, "field 'save_address' and method 'onViewClicked'");
    target.save_address = Utils.castView(view, R.id.save_address, "field 'save_address'", TextView.class);
    viewSaveAddress = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    AddAddressActivituy target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer reaches the activity.
    this.target = null;

    // Fields are nulled so views are not reached through the activity after unbinding.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_xiaoqu = null;
    target.address_house = null;
    target.address_room = null;
    target.add_by_hand = null;
    target.save_address = null;

    // The listeners capture the activity, so removing them stops the views from keeping it alive
    // or calling into it.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewSearchAddress.setOnClickListener(null);
    viewSearchAddress = null;
    viewAddressXiaoqu.setOnClickListener(null);
    viewAddressXiaoqu = null;
    viewAddressHouse.setOnClickListener(null);
    viewAddressHouse = null;
    viewAddressRoom.setOnClickListener(null);
    viewAddressRoom = null;
    viewAddByHand.setOnClickListener(null);
    viewAddByHand = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;
  }
}
