/*
 * Declares ModifyAddressView, a BaseView with one more callback, modifyAddressSuccessed, that
 * receives an EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ModifyAddressContract {
    interface ModifyAddressView extends BaseView{
        void modifyAddressSuccessed(EmptyResult emptyResult);
    }
}
