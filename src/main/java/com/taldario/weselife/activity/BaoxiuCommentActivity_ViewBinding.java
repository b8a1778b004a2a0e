/*
 * Connects BaoxiuCommentActivity's annotated fields and its click method to the views of a layout,
 * and releases them on unbind. Each view is looked up by id under the root view. The back icon,
 * the five stars and the submit button get a DebouncingOnClickListener that forwards to
 * onViewClicked, and each of these views is kept here so its listener can be removed later. The
 * submit button is the one clickable view with no activity field. unbind clears the fields and
 * listeners and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BaoxiuCommentActivity_ViewBinding implements Unbinder {
  private BaoxiuCommentActivity target;

  /**
   * The seven kept views are icon_back, star1 to star5 and submit_commnet, in that order, each
   * held only for listener removal.
   */
  private View view2131362536;

  private View view2131363256;

  private View view2131363257;

  private View view2131363258;

  private View view2131363259;

  private View view2131363260;

  private View view2131363291;

  public BaoxiuCommentActivity_ViewBinding(BaoxiuCommentActivity target) {
    // Searches the window's decor view, which holds all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BaoxiuCommentActivity_ViewBinding(final BaoxiuCommentActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Each star is both an ImageView field, for its selected state, and a click target; its
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1' and method 'onViewClicked'");
    target.star1 = Utils.castView(view, R.id.star1, "field 'star1'", ImageView.class);
    view2131363256 = view;
    // Repeated taps within the debounce are dropped, so one tap changes the rating once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2' and method 'onViewClicked'");
    target.star2 = Utils.castView(view, R.id.star2, "field 'star2'", ImageView.class);
    view2131363257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3' and method 'onViewClicked'");
    target.star3 = Utils.castView(view, R.id.star3, "field 'star3'", ImageView.class);
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4' and method 'onViewClicked'");
    target.star4 = Utils.castView(view, R.id.star4, "field 'star4'", ImageView.class);
    view2131363259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5' and method 'onViewClicked'");
    target.star5 = Utils.castView(view, R.id.star5, "field 'star5'", ImageView.class);
    view2131363260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment box is typed as EditText so submitComment can read its text; it has no listener.
    target.comment_content = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'comment_content'", EditText.class);
    // Only the method is named because the activity has no field for this button; the view is kept
    // solely to detach its listener.
    view = Utils.findRequiredView(source, R.id.submit_commnet, "method 'onViewClicked'");
    view2131363291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the button, whose id routes onViewClicked to submitComment.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoxiuCommentActivity target = this.target;
    // Calling unbind twice throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.comment_content = null;

    // Detaching each listener stops clicks from reaching the activity after unbinding.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131363256.setOnClickListener(null);
    view2131363256 = null;
    view2131363257.setOnClickListener(null);
    view2131363257 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363259.setOnClickListener(null);
    view2131363259 = null;
    view2131363260.setOnClickListener(null);
    view2131363260 = null;
    view2131363291.setOnClickListener(null);
    view2131363291 = null;
  }
}
