/*
 * Nests CancelOrderView, a BaseView that also receives an EmptyResult through
 * cancelOrderSuccessed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface CancelOrderContract {
    interface CancelOrderView extends BaseView{
        void cancelOrderSuccessed(EmptyResult emptyResult);
    }
}
