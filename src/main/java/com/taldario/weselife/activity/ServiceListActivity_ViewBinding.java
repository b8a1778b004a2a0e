/*
 * Connects ServiceListActivity's annotated fields to its layout views and routes back-icon clicks
 * to OnViewClicked. unbind nulls those fields, detaches the back icon's listener, and throws if it
 * is called a second time.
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

public class ServiceListActivity_ViewBinding implements Unbinder {
  private ServiceListActivity target;

  private View iconBackView;

  public ServiceListActivity_ViewBinding(ServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The back icon is both a field and a click source. Its view is looked up once, cast to
    // ImageView, and kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.service_banner = Utils.findRequiredViewAsType(source, R.id.service_banner, "field 'service_banner'", ImageView.class);
    // The banner and the list are required views; if an id is missing, the lookup fails here with
    // a message naming the field.
    target.server_list_view = Utils.findRequiredViewAsType(source, R.id.server_list_view, "field 'server_list_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.service_banner = null;
    target.server_list_view = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
