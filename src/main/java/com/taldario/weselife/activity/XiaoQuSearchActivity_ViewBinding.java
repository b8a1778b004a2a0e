/*
 * Binds the views of XiaoQuSearchActivity's layout to its fields and routes taps on icon_back to
 * the activity's onViewClicked through a debouncing listener. unbind undoes this: it clears every
 * bound field and detaches the click listener, and it may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class XiaoQuSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already cleared.
   */
  private XiaoQuSearchActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View iconBackView;

  public XiaoQuSearchActivity_ViewBinding(XiaoQuSearchActivity target) {
    // Searches the window's decor view, so it must run after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoQuSearchActivity_ViewBinding(final XiaoQuSearchActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView throws if the id is absent, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap is handled, so
    // a burst of taps calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.village_search_edit = Utils.findRequiredViewAsType(source, R.id.village_search_edit, "field 'village_search_edit'", EditText.class);
    target.matched_village_list = Utils.findRequiredViewAsType(source, R.id.matched_village_list, "field 'matched_village_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XiaoQuSearchActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.village_search_edit = null;
    target.matched_village_list = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
  }
}
