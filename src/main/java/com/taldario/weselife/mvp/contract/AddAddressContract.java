/*
 * Nests AddAddressView, which adds one success callback, addAddressSuccessed, carrying an
 * EmptyResult, to BaseView's callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface AddAddressContract {
    interface AddAddressView extends BaseView{
        void addAddressSuccessed(EmptyResult emptyResult);
    }
}
