/*
 * Holds CardBalanceView. Its getCardBalanceSuccussed callback receives an EmptyResult rather than
 * a dedicated balance type.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface CardBalanceContract {
    interface CardBalanceView extends BaseView{
        void getCardBalanceSuccussed(EmptyResult emptyResult);
    }
}
