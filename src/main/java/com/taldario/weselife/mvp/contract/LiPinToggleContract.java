/*
 * Nests LiPinToggleView, which adds getToggleSuccessed, taking an EmptyResult, to BaseView's
 * callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface LiPinToggleContract {
    interface LiPinToggleView extends BaseView{
        void getToggleSuccessed(EmptyResult emptyResult);
    }
}
