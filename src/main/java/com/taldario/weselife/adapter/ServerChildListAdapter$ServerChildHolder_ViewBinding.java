/*
 * Binds the six views of a ServerChildListAdapter.ServerChildHolder from its row layout and
 * releases them on unbind. The constructor looks each view up by id and casts it to the field's
 * type: four text views or layouts, an image and a rating bar. It throws if any view is missing or
 * of another type. unbind nulls every field and may run only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServerChildListAdapter$ServerChildHolder_ViewBinding implements Unbinder {
  private ServerChildListAdapter.ServerChildHolder target;

  @UiThread
  public ServerChildListAdapter$ServerChildHolder_ViewBinding(
      ServerChildListAdapter.ServerChildHolder target, View source) {
    this.target = target;

    // Each failure message names the field, such as "field 'tv_dansu'", so a layout mismatch
    // points to the field that caused it.
    target.tv_dansu = Utils.findRequiredViewAsType(source, R.id.tv_dansu, "field 'tv_dansu'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price_title = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'price_title'", TextView.class);
    target.price_title_layout = Utils.findRequiredViewAsType(source, R.id.price_title_layout, "field 'price_title_layout'", LinearLayout.class);
    target.thumb_imageview = Utils.findRequiredViewAsType(source, R.id.thumb_imageview, "field 'thumb_imageview'", ImageView.class);
    target.second_row_ratingservice = Utils.findRequiredViewAsType(source, R.id.second_row_ratingservice, "field 'second_row_ratingservice'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerChildListAdapter.ServerChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tv_dansu = null;
    target.title = null;
    target.price_title = null;
    target.price_title_layout = null;
    target.thumb_imageview = null;
    target.second_row_ratingservice = null;
  }
}
