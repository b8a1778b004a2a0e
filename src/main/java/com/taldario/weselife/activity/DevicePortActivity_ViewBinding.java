/*
 * Connects DevicePortActivity's seven view fields by id. Clicks on the back icon and the
 * right-hand title text are routed to its onViewClicked through debouncing listeners. The other
 * fields are looked up for display only. unbind nulls every field, detaches both listeners and
 * throws if run twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class DevicePortActivity_ViewBinding implements Unbinder {
  private DevicePortActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners. The remaining views
   * are held only through the activity's fields.
   */
  private View view7f0a02e8;

  private View view7f0a0502;

  @UiThread
  public DevicePortActivity_ViewBinding(DevicePortActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevicePortActivity_ViewBinding(final DevicePortActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // right_text is both a field and a click source, so the same view is cast to TextView and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewClicked'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    view7f0a0502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.device_num = Utils.findRequiredViewAsType(source, R.id.device_num, "field 'device_num'", TextView.class);
    target.device_address = Utils.findRequiredViewAsType(source, R.id.device_address, "field 'device_address'", TextView.class);
    // A missing id, or a view that is not a RecyclerView, makes this throw with the field named in
    // the message.
    target.port_list_view = Utils.findRequiredViewAsType(source, R.id.port_list_view, "field 'port_list_view'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DevicePortActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.right_text = null;
    target.device_num = null;
    target.device_address = null;
    target.port_list_view = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    // Removing the listener drops the anonymous class's hold on the activity.
    view7f0a0502.setOnClickListener(null);
    view7f0a0502 = null;
  }
}
