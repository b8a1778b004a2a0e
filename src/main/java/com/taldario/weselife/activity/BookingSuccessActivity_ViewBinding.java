/*
 * ButterKnife glue for BookingSuccessActivity. The constructor looks up each field by id with the
 * required-view helpers. Each helper throws, naming the field, when the id is missing or the view
 * has the wrong type. unbind clears the fields and removes the listeners in a single pass.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds the twelve BookingSuccessActivity views by id. icon_back and right_text get click
 * listeners that call onViewClicked.
 */
public class BookingSuccessActivity_ViewBinding implements Unbinder {
  private BookingSuccessActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view2131362536;

  /**
   * Kept so unbind can remove the right text's click listener.
   */
  private View view2131363074;

  public BookingSuccessActivity_ViewBinding(BookingSuccessActivity target) {
    // Searches the whole window for the ids, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BookingSuccessActivity_ViewBinding(final BookingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Looked up as a plain View first and cast afterwards, because the same view also needs a
    // click listener attached.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // right_text is bound the same way as icon_back and goes to the same handler, which tells the
    // two apart by id.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewClicked'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    view2131363074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only, so each is found and cast in one step.
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_project = Utils.findRequiredViewAsType(source, R.id.order_project, "field 'order_project'", TextView.class);
    target.expect_price = Utils.findRequiredViewAsType(source, R.id.expect_price, "field 'expect_price'", TextView.class);
    target.service_time = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
    target.service_address = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'service_address'", TextView.class);
    target.service_contact = Utils.findRequiredViewAsType(source, R.id.service_contact, "field 'service_contact'", TextView.class);
    target.service_shop = Utils.findRequiredViewAsType(source, R.id.service_shop, "field 'service_shop'", TextView.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookingSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check.
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.right_text = null;
    target.order_num = null;
    target.order_project = null;
    target.expect_price = null;
    target.service_time = null;
    target.service_address = null;
    target.service_contact = null;
    target.service_shop = null;
    target.price_layout = null;

    // Detaches both listeners, whose anonymous classes capture the activity.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363074.setOnClickListener(null);
    view2131363074 = null;
  }
}
