/*
 * Declares FeeView. Its getCarFeeSussecced callback receives an EmptyResult alongside BaseView's
 * loading and error callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface FeeContract {
    interface FeeView extends BaseView{
        void getCarFeeSussecced(EmptyResult carFeeBeen);
    }
}
