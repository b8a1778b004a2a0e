/*
 * Holds DeleteAddressView, a BaseView extended with deleteAddressSuccessed, which receives an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface DeleteAddressContract {
    interface DeleteAddressView extends BaseView{
        void deleteAddressSuccessed(EmptyResult emptyResult);
    }
}
