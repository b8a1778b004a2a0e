/*
 * Nests BindJPushView, whose extra callback bindJPushSussecced takes no arguments.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface BindJPushContract {
    interface BindJPushView extends BaseView{
        void bindJPushSussecced();
    }
}
