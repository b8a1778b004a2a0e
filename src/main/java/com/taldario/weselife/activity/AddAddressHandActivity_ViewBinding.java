/*
 * Wires AddAddressHandActivity's fields and clicks by hand with ButterKnife's helpers. The views
 * are found under the given root and stored into the activity's fields, and back and save each get
 * their own debounced listener that calls onViewClicked. unbind reverses this exactly once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * ButterKnife binding of AddAddressHandActivity (no annotation processor runs): binds the title
 * bar and the two inputs and routes icon_back and save_address to onViewClicked.
 */
public class AddAddressHandActivity_ViewBinding implements Unbinder {
  private AddAddressHandActivity target;

  private View viewIconBack;

  private View viewSaveAddress;

  public AddAddressHandActivity_ViewBinding(AddAddressHandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both click listeners capture it.
   */
  public AddAddressHandActivity_ViewBinding(final AddAddressHandActivity target, View source) {
    this.target = target;

    View view;
    // The spacer only needs a field; findRequiredView throws if the id is absent.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    // A separate debounced listener per view here; both forward to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.edt_xiaoqu_name = Utils.findRequiredViewAsType(source, R.id.edt_xiaoqu_name, "field 'edt_xiaoqu_name'", EditText.class);
    target.edt_detail = Utils.findRequiredViewAsType(source, R.id.edt_detail, "field 'edt_detail'", EditText.class);
    // save_address has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
    viewSaveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressHandActivity target = this.target;
    // Once cleared, a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.edt_xiaoqu_name = null;
    target.edt_detail = null;

    // Removing the listeners drops the views' hold on the captured activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;
  }
}
