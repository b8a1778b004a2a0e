/*
 * Connects AddFangwuAddressActivituy's layout to its fields and click handler. Each required view
 * is looked up in the source tree and cast to its field's type. Clicks on six views go through a
 * DebouncingOnClickListener to onViewClicked, which sorts them by view id. Views that carry a
 * listener are also kept here so that unbind can detach them. unbind clears the activity's view
 * fields and those listeners, and can run only once.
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

public class AddFangwuAddressActivituy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private AddFangwuAddressActivituy target;

  /**
   * Kept only so unbind can remove the click listener from each view.
   */
  private View iconBackView;
  private View addressXiaoquView;
  private View addressLouhaoView;
  private View addressUnitView;
  private View addressMenpaiView;
  private View saveAddressView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs; otherwise the lookups below find no views.
   */
  public AddFangwuAddressActivituy_ViewBinding(AddFangwuAddressActivituy target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFangwuAddressActivituy_ViewBinding(final AddFangwuAddressActivituy target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Every click listener forwards the clicked view itself, so onViewClicked can pick its branch
    // from view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_xiaoqu, "field 'address_xiaoqu' and method 'onViewClicked'");
    target.address_xiaoqu = Utils.castView(view, R.id.address_xiaoqu, "field 'address_xiaoqu'", SelectItemView.class);
    addressXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_louhao, "field 'address_louhao' and method 'onViewClicked'");
    target.address_louhao = Utils.castView(view, R.id.address_louhao, "field 'address_louhao'", SelectItemView.class);
    addressLouhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_unit, "field 'address_unit' and method 'onViewClicked'");
    target.address_unit = Utils.castView(view, R.id.address_unit, "field 'address_unit'", SelectItemView.class);
    addressUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_menpai, "field 'address_menpai' and method 'onViewClicked'");
    target.address_menpai = Utils.castView(view, R.id.address_menpai, "field 'address_menpai'", SelectItemView.class);
    addressMenpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // save_address has no field in the activity, only a click handler, so it is looked up without
    // a cast and stored only for unbind.
    view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFangwuAddressActivituy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled first; listeners are removed afterwards from this class's own
    // references.
    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_xiaoqu = null;
    target.address_louhao = null;
    target.address_unit = null;
    target.address_menpai = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    addressXiaoquView.setOnClickListener(null);
    addressXiaoquView = null;
    addressLouhaoView.setOnClickListener(null);
    addressLouhaoView = null;
    addressUnitView.setOnClickListener(null);
    addressUnitView = null;
    addressMenpaiView.setOnClickListener(null);
    addressMenpaiView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
