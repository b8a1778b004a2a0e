/*
 * Wires a NewViewHomeHolder's title, time and image fields to views found in the item layout, and
 * clears them again on unbind. The constructor fills all three fields, and unbind resets them to
 * null so the holder stops referencing the views.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class AutoPollAdapter$NewViewHomeHolder_ViewBinding implements Unbinder {
  private AutoPollAdapter.NewViewHomeHolder target;

  @UiThread
  public AutoPollAdapter$NewViewHomeHolder_ViewBinding(AutoPollAdapter.NewViewHomeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoPollAdapter.NewViewHomeHolder target = this.target;
    // A second unbind fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_title = null;
    target.news_time = null;
    target.news_img = null;
  }
}
