/*
 * Base view callbacks for starting loading, finishing loading and reporting an error message.
 */
package com.taldario.weselife.mvp;

public interface BaseView {
    void onLoading();

    void onFinishloading();

    void onErrorMessage(String message);
}
