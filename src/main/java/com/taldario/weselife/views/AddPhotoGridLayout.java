/*
 * Grid of photo views that ends with a tappable add tile. The two-argument constructor creates the
 * tile as the last child, addPhoto inserts each new view just before it, and removePhoto takes a
 * view out and shows the tile again. Tapping the tile calls the registered AddPhotoCallback if one
 * is set. The tile is hidden rather than removed, so child count minus one stays the photo count.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.taldario.weselife.R;

public class AddPhotoGridLayout extends GridLayout {
    public final static int DEFAULT_MAX_PHOTO = 9;
    protected View mDefaultAddImageView;
    private AddPhotoCallback mAddPhotoCallback;

    public AddPhotoGridLayout(Context context) {
        super(context);
    }

    public AddPhotoGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // view
        mDefaultAddImageView = View.inflate(context, R.layout.item_photo, null);
        ImageView imageView = (ImageView) mDefaultAddImageView.findViewById(R.id.img);
        imageView.setImageResource(R.mipmap.icon_add_photo);
        // tag
        mDefaultAddImageView.setTag(0);
        // add
        addView(mDefaultAddImageView);
        // listener
        mDefaultAddImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mAddPhotoCallback != null) {
                    mAddPhotoCallback.onClickAddPhoto();
                }
            }
        });
    }

    public void addPhoto(View view) {
        // With 8 photos the grid holds 9 children, and 8 equals DEFAULT_MAX_PHOTO - 1, so the tile
        // is hidden and the new view goes in at index 8, ahead of the tile.
        if (getPhotoCount() == DEFAULT_MAX_PHOTO - 1) {
            mDefaultAddImageView.setVisibility(View.GONE);
            addView(view, getPhotoCount());
        } else {
            addView(view, getPhotoCount());
        }
    }

    public void removePhoto(View view) {
        mDefaultAddImageView.setVisibility(View.VISIBLE);
        removeView(view);
    }

    public int getPhotoCount() {
        // 不算最新的添加photo
        return getChildCount() - 1;
    }

    public AddPhotoCallback getmAddPhotoCallback() {
        return mAddPhotoCallback;
    }

    public void setmAddPhotoCallback(AddPhotoCallback mAddPhotoCallback) {
        this.mAddPhotoCallback = mAddPhotoCallback;
    }
}
