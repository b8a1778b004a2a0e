/*
 * Flow layout for a RecyclerView. onLayoutChildren places every item in adapter order, moving x
 * right by each item's width. It starts a new row at the left padding when the next item would
 * cross the right edge. Every call scraps and re-lays all items, so every adapter position is
 * bound on every layout pass, whether or not it is on screen.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right like words in a paragraph: an item that does not fit in what is
 * left of the current line starts a new line below it. The line height is its tallest item. It does
 * not scroll; with auto-measure enabled the RecyclerView grows to hold every line.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    public AutoLineFeedLayoutManager() {
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView size itself by running this layout, which is what makes a wrap_content
        // height cover every row.
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items keep their own measured size unless their layout sets one.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int lineStart = getPaddingLeft();
        // An unspecified width (e.g. inside a horizontal scroller) never wraps.
        int lineEnd = getWidthMode() == View.MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : getWidth() - getPaddingRight();
        int x = lineStart;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Widths and heights include item decorations and margins, the same box that
            // layoutDecoratedWithMargins fills.
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The first item of a line stays on it even when it is wider than the line.
            if (x > lineStart && x + width > lineEnd) {
                x = lineStart;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
