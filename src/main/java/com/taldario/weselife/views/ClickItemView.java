/*
 * Row layout that inflates item_click_item and fills its icon and title from the ClickItemView XML
 * attributes; only the two-argument constructor does this, so the one-argument form yields an
 * empty LinearLayout.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.weselife.R;

/**
 * 可点击的Item
 */
public class ClickItemView extends LinearLayout{
    private ImageView itemImage;
    private TextView itemText;

    public ClickItemView(Context context) {
        super(context);
    }

    public ClickItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null parent, the layout attributes on the inflated root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_click_item, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.taldario.weselife.R.styleable.ClickItemView);
        // Indices 0 and 1 follow the attribute order in the ClickItemView styleable; -1 comes back
        // when an attribute is not set, and the matching view then keeps its layout default.
        int imgSrc = typedArray.getResourceId(0, -1);
        int title = typedArray.getResourceId(1, -1);

        if (imgSrc != -1){
            ImageView itemImage = (ImageView)view.findViewById(R.id.icon_click_item);
            itemImage.setImageDrawable(getResources().getDrawable(imgSrc));
        }

        if (title != -1){
            TextView itemText = (TextView)view.findViewById(R.id.title_click_item);
            itemText.setText(title);
        }

        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
