/*
 * FrameLayout footer that receives FooterViewListener events for loading more, network changes,
 * errors and the no-more state; every handler here is empty, so an instance does nothing on any of
 * them unless a subclass overrides the handlers.
 */
package com.taldario.weselife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseFooterView extends FrameLayout implements FooterViewListener {
    public BaseFooterView(Context context) {
        super(context);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLoadingMore() {

    }

    @Override
    public void onNetChange(boolean netAvailable) {

    }

    @Override
    public void onError(CharSequence error) {

    }

    @Override
    public void onNoMore(CharSequence noMore) {

    }
}
