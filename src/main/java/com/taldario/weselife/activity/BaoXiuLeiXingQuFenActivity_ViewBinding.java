/*
 * Binds the three annotated fields of BaoXiuLeiXingQuFenActivity and sends back-button clicks to
 * its onViewClicked. unbind clears those fields and the listener, and it may be called once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BaoXiuLeiXingQuFenActivity_ViewBinding implements Unbinder {
  private BaoXiuLeiXingQuFenActivity target;

  private View iconBackView;

  public BaoXiuLeiXingQuFenActivity_ViewBinding(BaoXiuLeiXingQuFenActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BaoXiuLeiXingQuFenActivity_ViewBinding(final BaoXiuLeiXingQuFenActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if source lacks this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Debounced so that repeated taps made before it re-enables do not reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    BaoXiuLeiXingQuFenActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;

    // Detaching the listener drops its reference back to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
