/*
 * Nested BaseView callback that hands the implementing view an EmptyResult once the save succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface SaveFeiJidongAddressContract {

    interface SaveFeiJidongAddressView extends BaseView {

        void saveFeiJidongAddressSuccessed(EmptyResult result);
    }

}
