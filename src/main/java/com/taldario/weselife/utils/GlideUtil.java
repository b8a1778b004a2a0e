/*
 * Static helpers that each build one Glide request for an ImageView, differing in transformation
 * and placeholder. Most use the same drawable for loading and error. It is either a flat color
 * from PLACEHOLDER_COLOR or a gray oval from circlePlaceholder. loadRadiusImage converts its
 * radius through DisplayUtil so the corners look the same on every density.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 用 Glide 把网络或本地图片加载到 ImageView。未指定占位图时用浅灰色块占位。
 */
public class GlideUtil {

    /**
     * Parsed once and shared by every call; each call wraps it in its own ColorDrawable.
     */
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#EEEEEE");
    /**
     * 圆角图片的圆角半径（dp）
     */
    private static final int RADIUS_DP = 4;

    /**
     * 普通加载，浅灰占位
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // One drawable serves both loading and error, so a failed load looks the same as one still
        // in progress.
        Drawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 普通加载，使用调用方给的占位图（加载中和失败时都显示）
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderId) {
        // The caller's resource id is shown both while loading and after failure.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderId)
                .error(placeholderId)
                .into(imageView);
    }

    /**
     * 长图说明（服务承诺、流程等）：不裁剪，按图片比例撑满宽度
     */
    public static void loadImage2(Context context, String url, ImageView imageView) {
        // adjustViewBounds lets the view take the image's aspect ratio, so its height follows its
        // width. dontTransform removes the crop Glide would otherwise apply from the view's
        // scaleType.
        imageView.setAdjustViewBounds(true);
        Glide.with(context)
                .load(url)
                .dontTransform()
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // circlePlaceholder is called twice, giving separate drawables for loading and error.
        // circleCrop applies only to the loaded image; the placeholder is already an oval.
        Glide.with(context)
                .load(url)
                .placeholder(circlePlaceholder())
                .error(circlePlaceholder())
                .circleCrop()
                .into(imageView);
    }

    /**
     * 圆角图片（居中裁剪后加圆角）
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView) {
        // For example, 4dp at density 3 gives 12 pixels. CenterCrop runs first, so the corners
        // fall on the visible edges.
        int radius = DisplayUtil.dip2px(context, RADIUS_DP);
        Drawable placeholder = new ColorDrawable(PLACEHOLDER_COLOR);
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * 用户头像：没有头像或加载失败时显示灰色圆形默认头像
     */
    public static void loadUserImage(Context context, String url, ImageView imageView) {
        // fallback covers a null url, and error covers a failed load. No circle crop is applied,
        // so the loaded avatar keeps its own shape.
        Glide.with(context)
                .load(url)
                .placeholder(circlePlaceholder())
                .error(circlePlaceholder())
                .fallback(circlePlaceholder())
                .into(imageView);
    }

    /**
     * Builds a new oval on each call rather than sharing one drawable instance.
     */
    private static Drawable circlePlaceholder() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#CCCCCC"));
        return drawable;
    }
}
