/*
 * Lays out layout_select_dialog along the bottom edge and feeds the given strings to a WheelView
 * through ArrayWheelAdapter. The list is kept by reference in mItems, and the ok button indexes it
 * with the wheel's current item, so the wheel's positions and the list must stay in step while the
 * dialog is open. Cancel and ok both dismiss; only ok calls OnSelectListener.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.taldario.weselife.R;

import java.util.List;

/**
 * Bottom dialog with one wheel of text options, a title and cancel / ok buttons. Ok reports the
 * option under the wheel's centre line.
 */
public class SelectDialog extends Dialog {

    /**
     * Receives the chosen option text exactly as it was in the list.
     */
    public interface OnSelectListener {
        void onSelect(String content);
    }

    private final List<String> mItems;
    private WheelView select_wheel;
    private TextView dialog_title;
    private OnSelectListener onSelectListener;

    public SelectDialog(Context context, List<String> items) {
        super(context, R.style.dialog_full);
        this.mItems = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_select_dialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        dialog_title = findViewById(R.id.dialog_title);
        select_wheel = findViewById(R.id.select_wheel);
        // Not cyclic: the wheel stops at the first and last options instead of wrapping around.
        select_wheel.setCyclic(false);
        select_wheel.setAdapter(new ArrayWheelAdapter(mItems));
        // Starts on the first option, so ok without scrolling reports mItems.get(0).
        select_wheel.setCurrentItem(0);

        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty list has nothing to report.
                if (onSelectListener != null && mItems != null && !mItems.isEmpty()) {
                    // getCurrentItem is an index into mItems: for ["A", "B", "C"] scrolled down
                    // one step it is 1, and "B" is reported.
                    onSelectListener.onSelect(mItems.get(select_wheel.getCurrentItem()));
                }
            }
        });
    }

    /**
     * Uses the title view, so call it after show().
     */
    public void setDialogTitle(String title) {
        dialog_title.setText(title);
    }

    /**
     * Read when ok is clicked, so it may be set before or after show().
     */
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }
}
