/*
 * Row view for one NewItemEntity, showing its title, creation time and image. The two-argument
 * constructor inflates layout_item_information and finds the three child views. setNewItemEntity
 * stores the entity and pushes its fields into those views, with the image loaded by
 * GlideUtil.loadRadiusImage.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.NewItemEntity;
import com.taldario.weselife.utils.GlideUtil;

public class InformationItemView extends LinearLayout {
    private Context mContext;
    private TextView news_title;
    private TextView news_time;
    private ImageView news_img;
    private NewItemEntity newItemEntity;

    /**
     * Requires an instance made through the two-argument constructor, because only that
     * constructor looks up the child views.
     */
    public void setNewItemEntity(NewItemEntity newitemEntity) {
        this.newItemEntity = newitemEntity;
        setdata(newitemEntity);
    }

    public InformationItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public InformationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without a root and then added as this view's only child.
        View view = inflater.inflate(
                R.layout.layout_item_information, null);
        context.obtainStyledAttributes(attrs,
                R.styleable.SelectItemView);
        news_title = (TextView) view.findViewById(R.id.news_title);
        news_time = (TextView) view.findViewById(R.id.news_time);
        news_img = (ImageView) view.findViewById(R.id.news_img);


        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setdata(NewItemEntity newItemEntity){
        news_title.setText(newItemEntity.getNotify_title());
        news_time.setText(newItemEntity.getNotify_create_time());
        // getContext() is used here because mContext is set only by the one-argument constructor.
        GlideUtil.loadRadiusImage(getContext(),newItemEntity.getNotify_img(),news_img);
    }
}
