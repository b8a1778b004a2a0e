/*
 * Declares CashPayView, which extends BaseView with cashPaySuccessed, a callback that receives an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface CashPayContract {
    interface CashPayView extends BaseView{
        void cashPaySuccessed(EmptyResult emptyResult);
    }
}
