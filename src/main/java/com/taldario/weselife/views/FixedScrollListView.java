/*
 * ListView that hands a gesture back to its children once the gesture's total sideways travel
 * outweighs its total up-and-down travel.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class FixedScrollListView extends ListView {
    private float xDistance, yDistance, xLast, yLast;

    public FixedScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts its totals from zero.
                xDistance = yDistance = 0.0f;

                xLast = ev.getX();

                yLast = ev.getY();

                break;

            case MotionEvent.ACTION_MOVE:

                final float curX = ev.getX();

                final float curY = ev.getY();

                // Travel sums absolute steps. Example: moves of (8, 3) then (4, 2) give x 12 and y
                // 5, so the list does not intercept.
                xDistance += Math.abs(curX - xLast);

                yDistance += Math.abs(curY - yLast);

                xLast = curX;

                yLast = curY;

                // leave mostly horizontal gestures to the child views
                if (xDistance > yDistance) {
                    return false;
                }
        }
        // Down events and vertical-leaning moves fall through to the normal ListView handling.
        return super.onInterceptTouchEvent(ev);
    }
}
