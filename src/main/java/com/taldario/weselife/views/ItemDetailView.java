/*
 * Labelled row: the two-argument constructor inflates item_detail_item and sets the title from a
 * resource read from XML attributes, and setSelectContent fills the content text.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.weselife.R;

public class ItemDetailView extends LinearLayout {

	public ItemDetailView(Context context) {
		super(context);
	}

	private TextView tagText,select_content;

	public ItemDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.item_detail_item, null);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.DetailTextItemView);
		// Index 0 of DetailTextItemView holds a string resource. A value of -1 marks it as absent
		// and leaves the layout's own title.
		int key = typedArray.getResourceId(0, -1);

		tagText = (TextView) view.findViewById(R.id.item_title);
		select_content = (TextView) view.findViewById(R.id.item_content);
		if(key != -1)
		tagText.setText(key);
		addView(view);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Valid only for instances built by the two-argument constructor, which finds the content
	 * view.
	 */
	public void setSelectContent(String content){
		select_content.setText(content);
	}
}
