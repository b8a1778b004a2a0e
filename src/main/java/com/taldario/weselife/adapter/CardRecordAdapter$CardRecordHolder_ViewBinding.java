/*
 * Connects the five views of a record row to a CardRecordAdapter.CardRecordHolder, and disconnects
 * them on unbind. The constructor looks up each id in source and checks its view type. It throws
 * an exception naming the field when an id is missing or the type is wrong. unbind sets the same
 * fields to null and is allowed only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class CardRecordAdapter$CardRecordHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the bindings as already cleared.
   */
  private CardRecordAdapter.CardRecordHolder target;

  @UiThread
  public CardRecordAdapter$CardRecordHolder_ViewBinding(CardRecordAdapter.CardRecordHolder target,
      View source) {
    this.target = target;

    target.recharge_money = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'recharge_money'", TextView.class);
    target.recharge_time = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'recharge_time'", TextView.class);
    target.item_remain = Utils.findRequiredViewAsType(source, R.id.item_remain, "field 'item_remain'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'item_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardRecordAdapter.CardRecordHolder target = this.target;
    // A repeated unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_money = null;
    target.recharge_time = null;
    target.item_remain = null;
    target.title = null;
    target.item_icon = null;
  }
}
