/*
 * Lets a dialog be set up by chained calls: each method changes the dialog at once and returns the
 * same object, so the calls can come in any order before show(). The window methods skip their
 * work when getWindow() is null.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.taldario.weselife.R;

/**
 * Dialog configured by chained calls, e.g.
 * new BaseDialog(this).contentView(R.layout.x).gravity(Gravity.BOTTOM)
 * .animType(BaseDialog.AnimInType.BOTTOM).layoutParams(lp).canceledOnTouchOutside(true).show();
 * After show() the layout's views are reached with findViewById.
 */
public class BaseDialog extends Dialog {

    /**
     * How the dialog comes in and goes out: BOTTOM slides up from the bottom edge, CENTER grows
     * from the middle.
     */
    public enum AnimInType {
        CENTER,
        BOTTOM
    }

    public BaseDialog(Context context) {
        // dialog_style is the base window style; gravity, animation and size set through the
        // methods below apply on top of it.
        super(context, R.style.dialog_style);
    }

    /**
     * Inflates the layout as the dialog's content.
     */
    public BaseDialog contentView(int layoutResId) {
        // The layout is inflated right away, so its views can be found with findViewById even
        // before show().
        setContentView(layoutResId);
        return this;
    }

    /**
     * Position of the window on screen, a Gravity value.
     */
    public BaseDialog gravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return this;
    }

    public BaseDialog animType(AnimInType type) {
        Window window = getWindow();
        if (window != null) {
            // Any value other than BOTTOM, null included, picks the center animation.
            window.setWindowAnimations(type == AnimInType.BOTTOM
                    ? R.style.BaseDialogAnimBottom : R.style.BaseDialogAnimCenter);
        }
        return this;
    }

    /**
     * Window size; only width and height are used (MATCH_PARENT, WRAP_CONTENT or pixels).
     */
    public BaseDialog layoutParams(ViewGroup.LayoutParams params) {
        Window window = getWindow();
        if (window != null) {
            // params is read only when a window exists; a null params then throws
            // NullPointerException.
            window.setLayout(params.width, params.height);
        }
        return this;
    }

    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}
