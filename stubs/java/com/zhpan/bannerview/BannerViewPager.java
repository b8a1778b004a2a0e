// Stand-in for the zhpan BannerViewPager library's BannerViewPager (not served by the registry):
// a banner view built on androidx ViewPager2 with the old 3.0-style builder calls. It shows the
// pages of the data set given to refreshData, reports page clicks, autoplays at the set interval
// while its lifecycle is resumed, and draws a plain row of slider dots as the indicator.
// setScrollDuration and setIndicatorStyle are accepted but not applied (ViewPager2's own slide is used,
// and every indicator style is drawn as slider dots).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> mAdapter;
    private OnPageClickListener mPageClickListener;
    private boolean mAutoPlay;
    private int mInterval = 3000;
    private boolean mResumed = true;
    private boolean mPlaying;
    private int mSliderGap;
    private int mSliderNormalWidth;
    private int mSliderCheckedWidth;
    private int mSliderNormalColor = 0x80FFFFFF;
    private int mSliderCheckedColor = 0xFFFFFFFF;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            mPlaying = false;
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // Autoplay goes from the last page back to the first with one smooth scroll across
                // all the pages between. The library loops by default, so it slides on to the
                // first page as if that page followed the last.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mSliderGap = (int) (4 * density);
        mSliderNormalWidth = (int) (6 * density);
        mSliderCheckedWidth = mSliderNormalWidth;
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * density);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /** Accepted for the callers; ViewPager2 keeps its own slide duration. */
    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    /** Autoplay pauses while the lifecycle is paused and stops when it is destroyed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                stopLoop();
            }
        });
        return this;
    }

    /** Accepted for the callers; the indicator is always drawn as slider dots. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mSliderNormalWidth = normalWidth;
        mSliderCheckedWidth = checkedWidth;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mSliderNormalColor = normalColor;
        mSliderCheckedColor = checkedColor;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        mAdapter = adapter;
        adapter.setPageClickListener(mPageClickListener);
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Puts the adapter on the pager; pages appear once refreshData hands in the data set. */
    public void create() {
        if (mAdapter == null) {
            throw new IllegalStateException("BannerViewPager: call setAdapter before create");
        }
        mViewPager.setAdapter(mAdapter);
        updateIndicator();
        startLoop();
    }

    /** Replaces the data set and shows its pages from the first one. */
    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        updateIndicator();
        stopLoop();
        startLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        if (mAutoPlay && mResumed && !mPlaying && mAdapter != null && mAdapter.getItemCount() > 1
                && isAttachedToWindow()) {
            mPlaying = true;
            mHandler.postDelayed(mAutoPlayTask, mInterval);
        }
    }

    private void stopLoop() {
        mPlaying = false;
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private void updateIndicator() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (mIndicator.getChildCount() != count) {
            mIndicator.removeAllViews();
            for (int i = 0; i < count; i++) {
                mIndicator.addView(new View(getContext()));
            }
        }
        mIndicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        int current = mViewPager.getCurrentItem();
        int height = mSliderNormalWidth;
        for (int i = 0; i < count; i++) {
            boolean checked = i == current;
            View dot = mIndicator.getChildAt(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    checked ? mSliderCheckedWidth : mSliderNormalWidth, height);
            lp.leftMargin = i == 0 ? 0 : mSliderGap;
            dot.setLayoutParams(lp);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(height / 2f);
            shape.setColor(checked ? mSliderCheckedColor : mSliderNormalColor);
            dot.setBackground(shape);
        }
    }
}
