/*
 * Inflates item_select_item into this horizontal row, keeps its title and content views, then
 * applies the select_title and select_hint attributes from XML. Callers write the chosen value
 * with setSelectContent and read it back with getSelectContent; the hint shows while the value is
 * empty.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.weselife.R;

/**
 * Form row: a label on the left, the chosen value (or a hint) on the right and an arrow that
 * marks the row as tappable. The label and hint come from the select_title / select_hint
 * attributes; the value is set and read in code.
 */
public class SelectItemView extends LinearLayout {

    private TextView select_title;
    private TextView select_content;

    public SelectItemView(Context context) {
        this(context, null);
    }

    public SelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot true adds the inflated views to this row, which is why the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_select_item, this, true);
        select_title = findViewById(R.id.select_title);
        select_content = findViewById(R.id.select_content);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectItemView);
        // Either attribute may be a literal or a string resource; unset leaves the layout's text.
        CharSequence title = typedArray.getText(R.styleable.SelectItemView_select_title);
        CharSequence hint = typedArray.getText(R.styleable.SelectItemView_select_hint);
        // Recycling here is fine because title and hint have already been read out.
        typedArray.recycle();
        if (title != null) {
            select_title.setText(title);
        }
        if (hint != null) {
            select_content.setHint(hint);
        }
    }

    public void setSelectContent(String content) {
        // null or "" clears the value, and the hint shows again.
        select_content.setText(content);
    }

    /**
     * The value only, never the hint: "" while nothing is chosen.
     */
    public String getSelectContent() {
        return select_content.getText().toString();
    }
}
