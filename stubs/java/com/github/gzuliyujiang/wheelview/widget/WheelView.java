/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView (not served by
 * the registry), the wheel inside OptionWheelLayout: a plain vertical list (a ListView) of the
 * data's toString() texts instead of a 3-D wheel. The item the user taps becomes the selected one,
 * is drawn dark, and is reported to the OnWheelSelectedListener.
 */
package com.github.gzuliyujiang.wheelview.widget;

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

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    /** Told the position the user picks. */
    public interface OnWheelSelectedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnWheelSelectedListener onWheelSelectedListener;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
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
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(position == currentPosition ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            row.setText(String.valueOf(getItem(position)));
            // A tap on the row is the tap on the item (the row's own click reaches the list).
            row.setOnClickListener(view -> performItemClick(view, position, position));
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
                currentPosition = position;
                rows.notifyDataSetChanged();
                if (onWheelSelectedListener != null) {
                    onWheelSelectedListener.onWheelSelected(WheelView.this, position);
                }
            }
        });
    }

    /** Shows these items; the first one is selected. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        rows.notifyDataSetChanged();
        setSelection(0);
    }

    public List<?> getData() {
        return data;
    }

    public void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        onWheelSelectedListener = listener;
    }

    /** Height of one item in pixels. */
    public int getItemHeight() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
    }
}
