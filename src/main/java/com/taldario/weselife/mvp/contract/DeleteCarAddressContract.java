/*
 * Nests DeleteCarAddressView, whose one added callback, deleteSuccessed, takes an EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface DeleteCarAddressContract {
    interface DeleteCarAddressView extends BaseView{
        void deleteSuccessed(EmptyResult emptyResult);
    }
}
