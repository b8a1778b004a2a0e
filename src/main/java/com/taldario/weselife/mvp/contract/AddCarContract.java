/*
 * Wraps AddCarView, a BaseView with one extra callback, AddCarSuccessed, that receives an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface AddCarContract {
    interface AddCarView extends BaseView{
        void AddCarSuccessed(EmptyResult emptyResult);
    }
}
