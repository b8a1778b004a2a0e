/*
 * Stand-in for Android-PickerView's com.contrarywind.view.WheelView (not served by the registry):
 * a picker column drawn as a plain vertical list (a ListView) instead of a 3-D wheel. The item
 * the user taps becomes the current item, is drawn dark between two divider lines, and is
 * reported to the OnItemSelectedListener; setCurrentItem / getCurrentItem set and read it.
 * Inflatable from XML. Only a non-cyclic list is drawn (the app always passes setCyclic(false)).
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends ListView {

    /** How the lines around the current item are drawn; FILL spans the whole width. */
    public enum DividerType {
        FILL
    }

    private ArrayWheelAdapter<?> wheelAdapter;
    private int currentItem;
    private float textSizeSp = 16f;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;
    private final Paint dividerPaint = new Paint();

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight()));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setTextColor(position == currentItem ? Color.parseColor("#2a2a2a") : Color.parseColor("#a8a8a8"));
            row.setText(String.valueOf(getItem(position)));
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        dividerPaint.setColor(Color.parseColor("#d5d5d5"));
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        super.setAdapter(rows);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
                if (onItemSelectedListener != null) {
                    // The listener is told at once, on the tap, whereas Android-PickerView tells
                    // it only once the wheel has stopped moving.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
            }
        });
    }

    /** Shows the adapter's items; the current item goes back to the first one. */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        wheelAdapter = adapter;
        currentItem = 0;
        rows.notifyDataSetChanged();
        setSelection(0);
    }

    /**
     * The listener told of the item the user taps. (Written out in full: the name
     * OnItemSelectedListener inside a ListView means AdapterView's own interface.)
     */
    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        int count = rows.getCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        rows.notifyDataSetChanged();
        setSelectionFromTop(currentItem, Math.max(0, (getHeight() - itemHeight()) / 2));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Text size of the items, in sp. */
    public void setTextSize(float size) {
        textSizeSp = size;
        rows.notifyDataSetChanged();
    }

    /** Item height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        rows.notifyDataSetChanged();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** Not cyclic: the list stops at its first and last item. */
    public void setCyclic(boolean cyclic) {
    }

    private int itemHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                getResources().getDisplayMetrics());
        return (int) (textPx * Math.max(1.2f, lineSpacingMultiplier));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View current = getChildAt(currentItem - getFirstVisiblePosition());
        if (current != null && dividerType == DividerType.FILL) {
            canvas.drawLine(0, current.getTop(), getWidth(), current.getTop(), dividerPaint);
            canvas.drawLine(0, current.getBottom(), getWidth(), current.getBottom(), dividerPaint);
        }
    }
}
