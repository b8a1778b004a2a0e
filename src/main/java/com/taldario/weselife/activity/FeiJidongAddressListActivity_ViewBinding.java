/*
 * Looks up FeiJidongAddressListActivity's status bar spacer, back icon, title, right-hand text and
 * SwipeRecyclerView by id in the given root view and stores them in the activity's fields; unbind
 * undoes all of it. Utils.findRequiredView fails with the quoted description when an id is missing
 * from the layout, and castView fails when the view has another type, so a broken layout shows up
 * as soon as the screen binds. The two clickable views are also kept here so that unbind can take
 * their listeners off again.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

/**
 * ButterKnife binding of FeiJidongAddressListActivity (no annotation processor runs): binds the
 * title bar and the list and routes icon_back and right_text to onViewClicked.
 */
public class FeiJidongAddressListActivity_ViewBinding implements Unbinder {
  private FeiJidongAddressListActivity target;

  private View viewIconBack;

  private View viewRightText;

  public FeiJidongAddressListActivity_ViewBinding(FeiJidongAddressListActivity target) {
    // With no root given, the lookups search the whole window through its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeiJidongAddressListActivity_ViewBinding(final FeiJidongAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    // Each anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes the listener. DebouncingOnClickListener lets one click through and ignores further
    // ones until the main thread has run its posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'onViewClicked'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    FeiJidongAddressListActivity target = this.target;
    // After the first call target is null, so a second call throws and unbind runs at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.right_text = null;
    target.data_listview = null;

    // Taking the listeners off releases their captured reference to the activity.
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;
  }
}
