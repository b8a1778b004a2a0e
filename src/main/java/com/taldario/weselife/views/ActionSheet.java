/*
 * Builds a bottom-anchored list of buttons in code, with no layout file. Builder stores the
 * titles, the outside-touch flag and the listener; show() copies the first three into fragment
 * arguments, attaches the listener directly and adds the fragment to the FragmentManager.
 * onCreateDialog reads the arguments and the theme colours, adds one full-width button per title
 * and a cancel button below a wider gap, and puts the panel in a transparent window at the bottom.
 * Tapping an option clears mDismissedByCancel before dismissing, so onDismiss can tell a pick from
 * a cancel.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.taldario.weselife.R;

/**
 * iOS-like action sheet at the bottom of the screen: one button per option title and a separate
 * cancel button below them. Built with createBuilder(...).show().
 * <p>
 * Colours come from the host theme's ActionSheet attributes, which the repair screens apply with
 * setTheme(R.style.ActionSheetStyleIOS7); without them a light default is used.
 */
public class ActionSheet extends DialogFragment {

    private static final String ARG_CANCEL_TITLE = "cancel_title";
    private static final String ARG_OTHER_TITLES = "other_titles";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";
    private static final String TAG = "ActionSheet";

    /**
     * Callbacks of the sheet. Option indexes follow the order of setOtherButtonTitles.
     */
    public interface ActionSheetListener {
        /**
         * The sheet is gone; isCancel is true when no option was picked (cancel button, back key
         * or an outside touch).
         */
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);

        void onDisplay();
    }

    /**
     * Held only on this instance, not in the arguments; Builder.show() sets it before the fragment
     * is shown.
     */
    private ActionSheetListener mListener;
    /**
     * Stays true unless an option button closes the sheet.
     */
    private boolean mDismissedByCancel = true;

    /**
     * The returned builder is used with chained setters and ends in show().
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void setActionSheetListener(ActionSheetListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments there are no titles and no cancel title, so the panel is empty and
        // outside touches cancel by default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Context context = requireContext();

        // Attributes set by ActionSheetStyleIOS7 on the host theme, with defaults when absent.
        TypedArray a = requireActivity().getTheme().obtainStyledAttributes(R.styleable.ActionSheet);
        int panelColor = a.getColor(R.styleable.ActionSheet_actionSheetPanelColor, Color.TRANSPARENT);
        int buttonColor = a.getColor(R.styleable.ActionSheet_actionSheetButtonColor, Color.WHITE);
        int otherTextColor = a.getColor(R.styleable.ActionSheet_actionSheetOtherTextColor, 0xFF007AFF);
        int cancelTextColor = a.getColor(R.styleable.ActionSheet_actionSheetCancelTextColor, 0xFFFF3B30);
        // Recycled as soon as the four colours are copied into locals, since the TypedArray is not
        // read again.
        a.recycle();

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(panelColor);
        // pad is 10dp in pixels, e.g. 20 px at density 2.0; it pads the panel and separates the
        // cancel button from the options.
        int pad = dp(context, 10);
        panel.setPadding(pad, pad, pad, pad);

        String[] titles = args.getStringArray(ARG_OTHER_TITLES);
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                // Copied into a final local so each click listener reports its own position, e.g.
                // the third title reports index 2.
                final int index = i;
                TextView button = createButton(context, titles[i], buttonColor, otherTextColor);
                // Thin gap between options, like the separators of the iOS sheet.
                LinearLayout.LayoutParams lp = buttonParams(context);
                // One raw pixel, not dp: three titles get top margins of 0, 1 and 1 px, and the
                // panel colour shows through the gaps as lines.
                lp.topMargin = i == 0 ? 0 : 1;
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cleared before dismiss() so that onDismiss reports isCancel as false for
                        // this pick.
                        mDismissedByCancel = false;
                        dismiss();
                        if (mListener != null) {
                            mListener.onOtherButtonClick(ActionSheet.this, index);
                        }
                    }
                });
                panel.addView(button, lp);
            }
        }

        String cancelTitle = args.getString(ARG_CANCEL_TITLE);
        // A null cancel title, the Builder default, leaves the cancel button out; the sheet then
        // closes only through an option, back, or an outside touch when allowed.
        if (cancelTitle != null) {
            TextView cancel = createButton(context, cancelTitle, buttonColor, cancelTextColor);
            LinearLayout.LayoutParams lp = buttonParams(context);
            lp.topMargin = pad;
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves mDismissedByCancel true, so onDismiss reports a cancel, the same as
                    // back or an outside touch.
                    dismiss();
                }
            });
            panel.addView(cancel, lp);
        }

        Dialog dialog = new Dialog(context, R.style.dialog_full);
        dialog.setContentView(panel);
        // Builder always stores this flag, so the true default applies only when the arguments are
        // missing.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets only the panel and button colours show; full
            // width, content height and BOTTOM gravity pin the sheet along the bottom edge of the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment, so onDisplay can fire again when the host comes
        // back to the foreground while the sheet is open.
        if (mListener != null) {
            mListener.onDisplay();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Every way of closing ends here, so the listener hears about each closing through this
        // one callback.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss(this, mDismissedByCancel);
        }
    }

    private static TextView createButton(Context context, String text, int background, int textColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setClickable(true);
        return button;
    }

    private static LinearLayout.LayoutParams buttonParams(Context context) {
        // Full width and 48dp tall, e.g. 96 px at density 2.0.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48));
    }

    private static int dp(Context context, float dp) {
        // applyDimension returns a float and the cast truncates it: 10dp is 15 px at density 1.5,
        // and 13 px at density 1.33 (13.3 cut down).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Collects the sheet's settings; show() adds the sheet to the given FragmentManager.
     */
    public static class Builder {
        private final FragmentManager mFragmentManager;
        private String mCancelButtonTitle;
        private String[] mOtherButtonTitles;
        /**
         * Starts true, matching the fallback the dialog uses when the flag is absent.
         */
        private boolean mCancelableOnTouchOutside = true;
        private ActionSheetListener mListener;

        public Builder(Context context, FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            mCancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            mOtherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            mCancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Null titles are stored as null and later mean no buttons of that kind.
         * show(FragmentManager, tag) commits under the tag "ActionSheet", and the returned sheet
         * lets the caller dismiss it.
         */
        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_TITLE, mCancelButtonTitle);
            args.putStringArray(ARG_OTHER_TITLES, mOtherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, mCancelableOnTouchOutside);
            ActionSheet sheet = new ActionSheet();
            sheet.setArguments(args);
            sheet.setActionSheetListener(mListener);
            sheet.show(mFragmentManager, TAG);
            return sheet;
        }
    }
}
