/*
 * Connects PinglunServiceActivity to its layout. The constructor finds each required view under a
 * root view and writes it into the activity's fields. It sends taps on the back icon, the five
 * stars and the submit button to the activity's single onViewClicked method. Views with click
 * listeners are also stored here so that unbind can detach those listeners. unbind clears both the
 * activity's fields and these references, and throws if called a second time.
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

public class PinglunServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private PinglunServiceActivity target;

  private View iconBackClickView;

  private View star1ClickView;

  private View star2ClickView;

  private View star3ClickView;

  private View star4ClickView;

  private View star5ClickView;

  private View submitCommentClickView;

  /**
   * Searches the whole window's decor view, so the activity's layout must be set before this runs.
   */
  public PinglunServiceActivity_ViewBinding(PinglunServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinglunServiceActivity_ViewBinding(final PinglunServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw with this description string instead of leaving the
    // field null.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Both lists are bound as fields only; the activity sets their adapters and layout managers in
    // initviews.
    target.items_list = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'items_list'", RecyclerView.class);
    target.pic_list = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'pic_list'", RecyclerView.class);
    // Each star is both a field, which setStarState uses to show selection, and a click source,
    // which picks the rating.
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1' and method 'onViewClicked'");
    target.star1 = Utils.castView(view, R.id.star1, "field 'star1'", ImageView.class);
    star1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2' and method 'onViewClicked'");
    target.star2 = Utils.castView(view, R.id.star2, "field 'star2'", ImageView.class);
    star2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3' and method 'onViewClicked'");
    target.star3 = Utils.castView(view, R.id.star3, "field 'star3'", ImageView.class);
    star3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4' and method 'onViewClicked'");
    target.star4 = Utils.castView(view, R.id.star4, "field 'star4'", ImageView.class);
    star4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5' and method 'onViewClicked'");
    target.star5 = Utils.castView(view, R.id.star5, "field 'star5'", ImageView.class);
    star5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", EditText.class);
    // The submit button is bound only for its click, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.submit_commnet, "method 'onViewClicked'");
    submitCommentClickView = view;
    // The debouncing listener filters taps that arrive in quick succession. This matters here
    // because each submit click rebuilds the photo list and may start an upload and a comment
    // post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinglunServiceActivity target = this.target;
    // Stops a second unbind, since the click views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.items_list = null;
    target.pic_list = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.comment_content = null;

    // Detaching each listener removes its captured reference to the activity.
    iconBackClickView.setOnClickListener(null);
    iconBackClickView = null;
    star1ClickView.setOnClickListener(null);
    star1ClickView = null;
    star2ClickView.setOnClickListener(null);
    star2ClickView = null;
    star3ClickView.setOnClickListener(null);
    star3ClickView = null;
    star4ClickView.setOnClickListener(null);
    star4ClickView = null;
    star5ClickView.setOnClickListener(null);
    star5ClickView = null;
    submitCommentClickView.setOnClickListener(null);
    submitCommentClickView = null;
  }
}
