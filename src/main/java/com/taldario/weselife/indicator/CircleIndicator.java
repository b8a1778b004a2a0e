/*
 * The banner sets page count, current position, widths, spacing and colours in the inherited
 * config. onMeasure sizes the view to a row of equal cells, and onDraw places one circle at the
 * centre of each cell. With one page or none the view measures 0×0 and draws nothing.
 */
package com.taldario.weselife.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator drawn as a row of dots, the current page's dot in the selected colour and
 * size. Sizes, spacing and colours come from the banner's IndicatorConfig; the banner reports the
 * page count and position through BaseIndicator.
 */
public class CircleIndicator extends BaseIndicator {

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Width of one dot cell: the larger of the two diameters, so dots never overlap.
     */
    private int cellSize() {
        // E.g. normal width 8 and selected width 12 give cell 12, and a normal dot is drawn
        // centred inside its 12-pixel cell.
        return Math.max(config.getNormalWidth(), config.getSelectedWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // A single page needs no indicator.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int cell = cellSize();
        // Width is count cells plus count − 1 gaps; with 3 pages, cell 12 and space 6 it is 3·12 +
        // 2·6 = 48, and the height is 12.
        setMeasuredDimension(count * cell + (count - 1) * config.getIndicatorSpace(), cell);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        int cell = cellSize();
        // Every dot shares one vertical centre, half a cell down, so smaller dots line up with the
        // larger one.
        float cy = cell / 2f;
        for (int i = 0; i < count; i++) {
            // If the current position is outside 0..count−1, no dot is drawn as selected.
            boolean selected = i == config.getCurrentPosition();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            // Radius is half that dot's own width, so the selected dot can be drawn larger than
            // the others within the same cell.
            float radius = (selected ? config.getSelectedWidth() : config.getNormalWidth()) / 2f;
            // Centre x steps by one cell plus one gap; with cell 12 and space 6, i = 1 gives 1·18
            // + 6 = 24.
            float cx = i * (cell + config.getIndicatorSpace()) + cell / 2f;
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
