/*
 * Fills ChatListActivity's bound view fields from a source view and routes back-icon clicks to
 * onViewClicked. unbind nulls those fields and the listener, and throws IllegalStateException when
 * called a second time.
 */
package com.taldario.weselife.tencentim.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds ChatListActivity's title bar, conversation list and empty text; unbind() reverses it once.
 */
public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  /**
   * Only the back icon gets a click listener, so it is the only view reference unbind needs to
   * keep.
   */
  private View viewIconBack;

  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Using the decor view as the root means setContentView must have run first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // These are required lookups: a layout missing conversation_list or empty_view fails here,
    // with the field name in the exception message.
    target.conversation_list = Utils.findRequiredViewAsType(source, R.id.conversation_list, "field 'conversation_list'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListActivity target = this.target;
    // target is nulled right after the check, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.conversation_list = null;
    target.empty_view = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
