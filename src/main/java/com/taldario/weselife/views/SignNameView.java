/*
 * Collects every stroke into one Path: a touch down starts a new sub-path, moves extend it, and
 * onDraw paints the whole path with a round-capped black paint on each invalidate. getSignBitmap
 * replays the same path and paint onto a white bitmap, while empty tracks whether any touch down
 * has happened since creation or the last clear().
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板
 * Draws what the finger writes as one black stroke path (SignNameActivity). clear() wipes it,
 * isEmpty() tells whether anything was written, getSignBitmap() gives the writing on white.
 */
public class SignNameView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Set by any touch down, so a tap alone counts as writing.
     */
    private boolean empty = true;

    public SignNameView(Context context) {
        this(context, null);
    }

    public SignNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 6dp in pixels, e.g. 18 px at density 3.0.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A board inside a scrolling parent keeps the stroke to itself.
                getParent().requestDisallowInterceptTouchEvent(true);
                // moveTo starts a separate sub-path, so earlier strokes stay drawn and are not
                // joined to this one.
                path.moveTo(x, y);
                // A tap without a move still leaves a dot.
                path.lineTo(x + 0.1f, y + 0.1f);
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE events of the stroke keep arriving.
        return true;
    }

    public void clear() {
        // reset() drops all sub-paths at once.
        path.reset();
        empty = true;
        invalidate();
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * The board's size, white, with the writing on it.
     */
    public Bitmap getSignBitmap() {
        // createBitmap rejects a zero size, so a board that has not been laid out yet gives a 1×1
        // white bitmap instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
