/*
 * Binds the seven views of a ServiceCommentAdapter.ServiceCommentViewHolder from its row layout
 * and releases them on unbind. The constructor looks each view up by id and casts it: text views,
 * a rating bar and a nested RecyclerView for pictures. A missing or wrongly typed view throws,
 * with a message naming the field. unbind nulls every field and can be called only once.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ServiceCommentAdapter$ServiceCommentViewHolder_ViewBinding implements Unbinder {
  private ServiceCommentAdapter.ServiceCommentViewHolder target;

  @UiThread
  public ServiceCommentAdapter$ServiceCommentViewHolder_ViewBinding(
      ServiceCommentAdapter.ServiceCommentViewHolder target, View source) {
    this.target = target;

    // The field names keep the layout's spelling of the ids, so the two must match exactly.
    target.commnent_user_name = Utils.findRequiredViewAsType(source, R.id.commnent_user_name, "field 'commnent_user_name'", TextView.class);
    target.commnent_time = Utils.findRequiredViewAsType(source, R.id.commnent_time, "field 'commnent_time'", TextView.class);
    target.commnent_stars = Utils.findRequiredViewAsType(source, R.id.commnent_stars, "field 'commnent_stars'", RatingBar.class);
    target.comment_fen = Utils.findRequiredViewAsType(source, R.id.comment_fen, "field 'comment_fen'", TextView.class);
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", TextView.class);
    target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.comment_pic_list = Utils.findRequiredViewAsType(source, R.id.comment_pic_list, "field 'comment_pic_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCommentAdapter.ServiceCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing
    // twice.
    this.target = null;

    target.commnent_user_name = null;
    target.commnent_time = null;
    target.commnent_stars = null;
    target.comment_fen = null;
    target.comment_content = null;
    target.shop_name = null;
    target.comment_pic_list = null;
  }
}
