/*
 * Looks up ChatActivity's required views inside a source view, stores them in the activity's
 * fields, and sends both back-icon and send-button clicks to the activity's one onViewClicked
 * handler. All binding happens in the constructor. unbind nulls those fields and detaches both
 * click listeners; a second call throws IllegalStateException because target is already null by
 * then.
 */
package com.taldario.weselife.tencentim.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds ChatActivity's title bar, message list, input box and send button; unbind() reverses it
 * once.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so that unbind can detach the back icon's click listener; the activity's own
   * icon_back field is nulled separately.
   */
  private View viewIconBack;

  /**
   * The send button has no field on the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View viewSendBtn;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // The window's decor view is the search root, so setContentView must already have run, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // broken layout fails here instead of with a later NullPointerException.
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
    target.message_list = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'message_list'", RecyclerView.class);
    target.chat_input = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'chat_input'", EditText.class);
    // Both clickable views reach the same onViewClicked, which must branch on the clicked view's
    // id; the debouncing listeners swallow rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onViewClicked'");
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // The target is read into a local before the check, so the null test and the clearing below
    // work on the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.message_list = null;
    target.chat_input = null;

    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
