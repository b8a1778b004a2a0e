/*
 * Singleton ImageEngine for the image picker. Each picker callback maps one kind of image slot to
 * one Glide request: grid thumbnails and folder covers are decoded small, and GIFs go through
 * asGif. Both preview overloads share loadPreview. It decodes the full bitmap, uses
 * MediaUtils.isLongImg on its size to choose between the SubsamplingScaleImageView and the plain
 * ImageView, and reports loading state through an optional callback.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎（ImageEngine），用 Glide 加载相册列表、文件夹封面、
 * GIF 与预览大图（长图交给 SubsamplingScaleImageView 显示）。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Lazily creates the one shared instance. Synchronized so concurrent first calls cannot make
     * two.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /**
     * 普通图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size override, so Glide sizes the request to the target view.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图，加载前后通知调用方显示 / 隐藏进度
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Same path as the four-argument overload, but the callback gets show and hide loading
        // events.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Passes a null callback, so no loading UI is driven. Every callback use in loadPreview is
        // null-checked.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * 相册文件夹封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180x180, then crops to fill before rounding. The order matters: the 8-pixel
        // corners are cut on the cropped square rather than on the original shape.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * GIF 图
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 相册列表缩略图
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The 200x200 decode keeps grid memory small regardless of the source size, and centerCrop
        // fills the cell without letterboxing.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * The image view is always touched, while the long view and the callback may be null.
     */
    private void loadPreview(Context context, String url, final ImageView imageView,
                             final SubsamplingScaleImageView longImageView,
                             final OnImageCompleteCallback callback) {
        // Loads into a CustomTarget with no size, which Glide decodes at original size. The bitmap
        // can then be handed to either view, and the long-image check sees the real dimensions.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Loading is hidden before the views are swapped, so the indicator never
                        // lingers over the result.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // Without a long view this is always false and the ordinary ImageView is
                        // used. So whenever longImage is true, longImageView is non-null for the
                        // calls below.
                        boolean longImage = longImageView != null
                                && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                        if (longImageView != null) {
                            longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                        }
                        // Exactly one of the two views ends up visible.
                        imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                        if (longImage) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            // Center-crop as the minimum scale makes a tall image fill the width.
                            // The initial state is centred on point (0,0) instead of the image's
                            // middle.
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setImage(ImageSource.cachedBitmap(bitmap),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the indicator is still hidden. Neither view changes, so
                        // whatever was shown before stays.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    // Empty body, so the views keep the last bitmap set on them.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
