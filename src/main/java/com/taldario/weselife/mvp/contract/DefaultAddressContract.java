/*
 * Declares DefaultAddressView, which adds setDefaultAddressSuccessed, taking an EmptyResult, to
 * the BaseView callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface DefaultAddressContract {
    interface DefaultAddressView extends BaseView{
        void setDefaultAddressSuccessed(EmptyResult emptyResult);
    }
}
