/*
 * Binds RechargeRecordDetailActivity's fields to views found under a source view and sends
 * back-icon clicks to OnViewClicked. The constructor fails on any missing or mistyped view. Only
 * icon_back gets a listener, so only that view is kept in a field for unbind. unbind clears the
 * activity's fields and that listener, and it throws if called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.ItemDetailView;

public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
  private RechargeRecordDetailActivity target;

  private View view2131362536;

  /**
   * Searches the whole window, starting at the decor view.
   */
  public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeRecordDetailActivity_ViewBinding(final RechargeRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // The detail rows are looked up as ItemDetailView, so a view of another type under these ids
    // throws here.
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", ItemDetailView.class);
    target.recharge_time = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'recharge_time'", ItemDetailView.class);
    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", ItemDetailView.class);
    target.gift_money = Utils.findRequiredViewAsType(source, R.id.gift_money, "field 'gift_money'", ItemDetailView.class);
    target.remain_money = Utils.findRequiredViewAsType(source, R.id.remain_money, "field 'remain_money'", ItemDetailView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", ItemDetailView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordDetailActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.order_num = null;
    target.recharge_time = null;
    target.recharge_money = null;
    target.gift_money = null;
    target.remain_money = null;
    target.pay_way = null;

    // Removing the listener drops its reference to target.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
  }
}
