/*
 * Declares DeleteCarView, which adds deleteCarSuccessed, with an EmptyResult argument, to
 * BaseView's callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface DeleteCarContract {
    interface DeleteCarView extends BaseView{
        void deleteCarSuccessed(EmptyResult emptyResult);
    }
}
