/*
 * Holds AddShareCountView, a BaseView subtype whose only added method, AddShareCountSuccessed,
 * takes an EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface AddShareCountContract {
    interface AddShareCountView extends BaseView{
        void AddShareCountSuccessed(EmptyResult emptyResult);
    }
}
