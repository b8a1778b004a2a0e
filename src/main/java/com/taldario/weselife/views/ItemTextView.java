/*
 * Title and content row whose title, content and hint come from TextItemView XML attributes; the
 * content text can be set and read back afterwards.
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

public class ItemTextView extends LinearLayout {

	public ItemTextView(Context context) {
		super(context);
	}

	private TextView tagText,select_content;

	public ItemTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.item_text_item, null);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TextItemView);
		// Indices follow the styleable's order: 1 is the title, 2 the content and 0 the hint. Each
		// is a resource id, or -1 when not given.
		int title = typedArray.getResourceId(1, -1);
		int content = typedArray.getResourceId(2,-1);
		int hint = typedArray.getResourceId(0,-1);
		tagText = (TextView) view.findViewById(R.id.title_text_item);
		select_content = (TextView) view.findViewById(R.id.item_text_content);

		if(title != -1) {
			tagText.setText(title);
		}
		if (content != -1){
			select_content.setText(content);
		}
		// The hint shows only while the content is empty.
		if (hint !=-1){
			select_content.setHint(hint);
		}
		addView(view);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setSelectContent(String content){
		select_content.setText(content);
	}

	/**
	 * Reads back whatever the content view shows now, whether it came from XML or from the
	 * setters.
	 */
	public String getSelectContent(){
		return select_content.getText().toString();
	}
	/**
	 * Same effect as setSelectContent.
	 */
	public void setTextContent(String content){select_content.setText(content);}
}
