/*
 * Stand-in for KProgressHUD's com.kaopiz.kprogresshud.KProgressHUD (not served by the registry):
 * a small progress dialog, a spinning indicator with an optional label on a dark rounded box,
 * built on android.app.Dialog. Only the members the app calls: create, setStyle, setCancellable,
 * setAnimationSpeed, setDimAmount, setLabel, show, isShowing, dismiss.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KProgressHUD {

    /** Kind of indicator; the app only uses the indeterminate spinner. */
    public enum Style {
        /**
         * KProgressHUD itself also offers determinate pie, annular and bar styles, which this stub
         * leaves out, so only the spinner can be chosen.
         */
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    private final SpinView spinView;
    private final TextView labelView;

    private KProgressHUD(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(100));
        box.setMinimumHeight(dp(100));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#b0000000"));
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);

        spinView = new SpinView(context);
        box.addView(spinView, new LinearLayout.LayoutParams(dp(40), dp(40)));

        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setGravity(Gravity.CENTER);
        labelView.setVisibility(View.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        box.addView(labelView, lp);

        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.CENTER);
        }
        setDimAmount(0f);
        setCancellable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style argument is ignored in this stub, whereas KProgressHUD picks which indicator view
     * to show from the style it is given.
     */
    public KProgressHUD setStyle(Style style) {
        // SPIN_INDETERMINATE is the only style: the spinner is always shown.
        spinView.setVisibility(View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    /** Speed multiplier of the spinner: 2 turns twice as fast as 1. */
    public KProgressHUD setAnimationSpeed(int scale) {
        spinView.speed = Math.max(1, scale);
        return this;
    }

    /** How dark the screen behind the box gets, 0 (none) to 1 (black). */
    public KProgressHUD setDimAmount(float dimAmount) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.dimAmount = dimAmount;
            window.setAttributes(attrs);
        }
        return this;
    }

    /** Text under the spinner; null or empty hides it. */
    public KProgressHUD setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /** Twelve spokes drawn with fading alpha; the bright spoke steps round while attached. */
    private static class SpinView extends View {
        private static final int SPOKES = 12;
        private static final long FRAME_MS = 83;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int step;
        int speed = 1;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                step = (step + 1) % SPOKES;
                invalidate();
                postDelayed(this, FRAME_MS / speed);
            }
        };

        SpinView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            removeCallbacks(tick);
            postDelayed(tick, FRAME_MS / speed);
        }

        @Override
        protected void onDetachedFromWindow() {
            removeCallbacks(tick);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy);
            paint.setStrokeWidth(radius / 6f);
            for (int i = 0; i < SPOKES; i++) {
                int age = (step - i + SPOKES) % SPOKES;
                paint.setAlpha(255 - age * 255 / (SPOKES + 2));
                canvas.save();
                canvas.rotate(i * 360f / SPOKES, cx, cy);
                canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.95f, paint);
                canvas.restore();
            }
        }
    }
}
