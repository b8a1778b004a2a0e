/*
 * Connects ServiceOrderDetailFragment's view fields and click handler to a view hierarchy. The
 * constructor looks up each id under source, checks its type and assigns the matching fragment
 * field. The four buttons also get a DebouncingOnClickListener that forwards to onViewClicked, and
 * those views are kept so unbind can detach the listeners. unbind must run at most once; it clears
 * the fragment's fields and the listeners so the fragment no longer holds the destroyed views.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ServiceOrderDetailFragment target;

  /**
   * Kept only so unbind can remove the listener from this button; the other three button fields
   * serve the same purpose.
   */
  private View commentButtonView;

  private View cancelButtonView;

  private View payButtonView;

  private View repayButtonView;

  /**
   * If any id is missing from source, or is bound to a view of another type, the lookup throws
   * with the quoted field description, so the layout must contain all 24 bound views.
   */
  public ServiceOrderDetailFragment_ViewBinding(final ServiceOrderDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each button: the view is looked up once, cast into the field, remembered and
    // given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the type check for fields that need no
    // listener.
    target.service_icon = Utils.findRequiredViewAsType(source, R.id.service_icon, "field 'service_icon'", ImageView.class);
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.bussiness = Utils.findRequiredViewAsType(source, R.id.bussiness, "field 'bussiness'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.service_detail_layout = Utils.findRequiredViewAsType(source, R.id.service_detail_layout, "field 'service_detail_layout'", LinearLayout.class);
    target.service_detail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'service_detail'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_address = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'order_address'", TextView.class);
    target.order_contract = Utils.findRequiredViewAsType(source, R.id.order_contract, "field 'order_contract'", TextView.class);
    target.buchong_dec = Utils.findRequiredViewAsType(source, R.id.buchong_dec, "field 'buchong_dec'", TextView.class);
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
    target.should_price = Utils.findRequiredViewAsType(source, R.id.should_price, "field 'should_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'comment_button' and method 'onViewClicked'");
    target.comment_button = Utils.castView(view, R.id.comment_button, "field 'comment_button'", TextView.class);
    commentButtonView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable it posts after a
    // click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.real_price = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'real_price'", TextView.class);
    target.expect_price_layout = Utils.findRequiredViewAsType(source, R.id.expect_price_layout, "field 'expect_price_layout'", LinearLayout.class);
    target.expect_price = Utils.findRequiredViewAsType(source, R.id.expect_price, "field 'expect_price'", TextView.class);
    target.service_content = Utils.findRequiredViewAsType(source, R.id.service_content, "field 'service_content'", TextView.class);
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancel_button' and method 'onViewClicked'");
    target.cancel_button = Utils.castView(view, R.id.cancel_button, "field 'cancel_button'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'pay_button' and method 'onViewClicked'");
    target.pay_button = Utils.castView(view, R.id.pay_button, "field 'pay_button'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repay_button, "field 'repay_button' and method 'onViewClicked'");
    target.repay_button = Utils.castView(view, R.id.repay_button, "field 'repay_button'", TextView.class);
    repayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repair_pic_list = Utils.findRequiredViewAsType(source, R.id.repair_pic_list, "field 'repair_pic_list'", RecyclerView.class);
    target.repay_list_repair = Utils.findRequiredViewAsType(source, R.id.repay_list_repair, "field 'repay_list_repair'", RecyclerView.class);
    target.repay_list_service = Utils.findRequiredViewAsType(source, R.id.repay_list_service, "field 'repay_list_service'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderDetailFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references to the views; the fields stay
    // unusable until the fragment is bound again.
    target.service_icon = null;
    target.service_name = null;
    target.bussiness = null;
    target.order_status = null;
    target.service_detail_layout = null;
    target.service_detail = null;
    target.order_num = null;
    target.order_address = null;
    target.order_contract = null;
    target.buchong_dec = null;
    target.money_layout = null;
    target.should_price = null;
    target.comment_button = null;
    target.real_price = null;
    target.expect_price_layout = null;
    target.expect_price = null;
    target.service_content = null;
    target.btn_layout = null;
    target.cancel_button = null;
    target.pay_button = null;
    target.repay_button = null;
    target.repair_pic_list = null;
    target.repay_list_repair = null;
    target.repay_list_service = null;

    // Removing the listeners also releases the anonymous classes, which keep the fragment
    // reachable through the captured target.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    repayButtonView.setOnClickListener(null);
    repayButtonView = null;
  }
}
