/*
 * Nests ExchangeLibaoView, which adds exchangeSuccessed, taking an EmptyResult, to the BaseView
 * callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ExchangeLibaoContract {
    interface ExchangeLibaoView extends BaseView{
        void exchangeSuccessed(EmptyResult emptyResult);
    }
}
