/*
 * Draws the page number as text inside a fixed 40×20 dp pill. The size does not depend on the page
 * count, and the view measures 0×0 only when there are no pages. The text is built from the
 * config's zero-based position and the count at every draw, so it follows page changes whenever
 * the view redraws.
 */
package com.taldario.weselife.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as text, "current/total" (e.g. "2/5"), in white on a
 * translucent dark rounded box. The banner reports count and position through BaseIndicator.
 */
public class NumIndicator extends BaseIndicator {

    /**
     * Box size in pixels, fixed at construction from 40 dp and 20 dp.
     */
    private final int mWidth;
    private final int mHeight;
    /**
     * Separate paint for the text, white, centred and 12 sp; the inherited mPaint fills the box.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // E.g. at a display density of 2.0, 40 dp becomes 80 pixels and 20 dp becomes 40.
        mWidth = dp(40);
        mHeight = dp(20);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * The pixel value is truncated toward zero by the int cast, so 40 dp at a density of 1.5 gives
     * exactly 60.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Nothing to count without pages.
        if (config.getIndicatorSize() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 0) {
            return;
        }
        // ARGB colour: black with an alpha of 0x80, about half transparent.
        mPaint.setColor(0x80000000);
        mBox.set(0, 0, mWidth, mHeight);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mBox, mHeight / 2f, mHeight / 2f, mPaint);
        // The position is zero-based, so position 1 of 5 pages reads "2/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically; ascent is negative, so with ascent −11, descent 3 and a
        // height of 20 the baseline is 10 + 4 = 14.
        float baseline = mHeight / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, mWidth / 2f, baseline, mTextPaint);
    }
}
