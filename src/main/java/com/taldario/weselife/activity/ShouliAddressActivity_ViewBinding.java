/*
 * Finds ShouliAddressActivity's status bar spacer, back icon, title and RecyclerView by id in the
 * given root, and forwards clicks on the back icon to onViewClicked. A missing id or a wrong view
 * type fails at once with the quoted description. viewIconBack is kept only so that unbind can
 * take its listener off; unbind clears the fields and may run only once.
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

/**
 * ButterKnife binding of ShouliAddressActivity (no annotation processor runs): binds the title bar
 * and the list and routes icon_back to onViewClicked.
 */
public class ShouliAddressActivity_ViewBinding implements Unbinder {
  private ShouliAddressActivity target;

  private View viewIconBack;

  public ShouliAddressActivity_ViewBinding(ShouliAddressActivity target) {
    // The lookups search the window's decor view, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShouliAddressActivity_ViewBinding(final ShouliAddressActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    // The listener captures target and keeps the activity reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.address_list = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouliAddressActivity target = this.target;
    // Once the binding is cleared target is null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.address_list = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
