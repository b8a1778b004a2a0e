/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.view.WheelView (not served
 * by the registry): one picker column drawn as a plain vertical list (a ListView) of texts instead
 * of a 3-D wheel. The item the user taps becomes the current item and is drawn dark; a change of
 * the current item (tap or setCurrentItem) is told to the OnWheelChangedListener, and a tap is
 * framed by the OnWheelScrollListener's started / finished calls. Inflatable from XML.
 */
package com.codbking.widget.view;

import android.content.Context;
import android.graphics.Color;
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

public class WheelView extends ListView {

    private String[] items = new String[0];
    private int currentItem;
    private OnWheelChangedListener changedListener;
    private OnWheelScrollListener scrollListener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, getItemHeight()));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(position == currentItem ? Color.parseColor("#333333") : Color.parseColor("#aaaaaa"));
            row.setText(items[position]);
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
        super.setAdapter(rows);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (scrollListener != null) {
                    scrollListener.onScrollingStarted(WheelView.this);
                }
                setCurrentItem(position);
                if (scrollListener != null) {
                    scrollListener.onScrollingFinished(WheelView.this);
                }
            }
        });
    }

    /** Shows these texts; the current item goes back to the first one. */
    public void setItems(String[] items) {
        this.items = items == null ? new String[0] : items;
        currentItem = 0;
        rows.notifyDataSetChanged();
        setSelection(0);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    public void setOnWheelScrollListener(OnWheelScrollListener listener) {
        scrollListener = listener;
    }

    public void setCurrentItem(int index) {
        int old = currentItem;
        currentItem = items.length == 0 ? 0 : Math.max(0, Math.min(index, items.length - 1));
        rows.notifyDataSetChanged();
        setSelectionFromTop(currentItem, Math.max(0, (getHeight() - getItemHeight()) / 2));
        if (old != currentItem && changedListener != null) {
            changedListener.onChanged(this, old, currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Height of one item in pixels. */
    public int getItemHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
    }
}
