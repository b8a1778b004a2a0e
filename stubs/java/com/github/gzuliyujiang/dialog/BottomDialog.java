/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.dialog.BottomDialog (not served by the
 * registry): a dialog across the bottom of the screen. The constructor builds it: the subclass's
 * createContentView() becomes the content (kept in contentView), then initView() and initData()
 * run, so a subclass may fill its views right after construction.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog {

    protected Activity activity;
    protected View contentView;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = createContentView();
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        initView();
        initData();
    }

    /** The dialog's content, built once by the constructor. */
    protected abstract View createContentView();

    /** Finds and sets up the views of contentView. */
    protected void initView() {
    }

    /** Fills the views with data. */
    protected void initData() {
    }
}
