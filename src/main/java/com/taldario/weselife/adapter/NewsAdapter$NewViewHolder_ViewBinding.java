/*
 * Finds the title, time and image views of one news row in the inflated row and stores them in the
 * holder, and clears them on unbind. The constructor must complete before the holder's fields are
 * used.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class NewsAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewViewHolder target;

  public NewsAdapter$NewViewHolder_ViewBinding(NewsAdapter.NewViewHolder target, View source) {
    this.target = target;

    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_time = Utils.findRequiredViewAsType(source, R.id.news_time, "field 'news_time'", TextView.class);
    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.NewViewHolder target = this.target;
    // Nulling the target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_title = null;
    target.news_time = null;
    target.news_img = null;
  }
}
