/*
 * Callbacks for error text, no-more text, loading more and connectivity changes.
 */
package com.taldario.weselife.views;

public interface FooterViewListener {
    void onError(CharSequence text);

    void onNoMore(CharSequence text);

    void onLoadingMore();

    void onNetChange(boolean isConnect);
}
