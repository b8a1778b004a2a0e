/*
 * Stand-in for the codbking wheel-picker library's com.codbking.widget.BaseWheelPick (not served by
 * the registry): the base of a picker made of WheelViews, as the project's DatePicker2 extends it.
 * The constructor inflates the subclass's getLayout(). setWheelListener fills a wheel with data and makes this picker its
 * change / scroll listener (the subclass's onChanged, onScrollingStarted, onScrollingFinished).
 */
package com.codbking.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.codbking.widget.view.OnWheelChangedListener;
import com.codbking.widget.view.OnWheelScrollListener;
import com.codbking.widget.view.WheelView;

public abstract class BaseWheelPick extends FrameLayout implements OnWheelChangedListener, OnWheelScrollListener {

    public BaseWheelPick(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    /**
     * Fills the wheel: Integer data through convertData, anything else by toString(). The wheels
     * are plain lists, so isCyclic has no effect (the app passes false).
     */
    protected void setWheelListener(WheelView wheel, Object[] data, boolean isCyclic) {
        String[] texts;
        if (data instanceof Integer[]) {
            texts = convertData(wheel, (Integer[]) data);
        } else {
            texts = new String[data.length];
            for (int i = 0; i < data.length; i++) {
                texts[i] = String.valueOf(data[i]);
            }
        }
        wheel.setItems(texts);
        wheel.setOnWheelChangedListener(this);
        wheel.setOnWheelScrollListener(this);
    }

    /** Display texts for a wheel's numbers. */
    protected abstract String[] convertData(WheelView wheel, Integer[] data);

    /** Hook for a subclass that keeps the raw data of its wheels. */
    protected abstract void setData(Object[] data);

    /** The picker's layout resource. */
    protected abstract int getLayout();

    /** Height of one wheel item in pixels. */
    protected abstract int getItemHeight();
}
