/*
 * ButterKnife binding for DownLoadDialog: the constructor looks up the progress bar and detail
 * text in the dialog's window and stores them into its fields, and unbind nulls them again.
 */
package com.taldario.weselife.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog target;

  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    // Searches the window's decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgressBar'", ProgressBar.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    DownLoadDialog target = this.target;
    // A second unbind fails fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mDetail = null;
  }
}
