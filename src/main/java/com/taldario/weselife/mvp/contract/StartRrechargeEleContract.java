/*
 * Nested BaseView callback, starSuccessed, that passes an EmptyResult to the implementing view on
 * success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface StartRrechargeEleContract {

    interface StartRrechargeEleView extends BaseView {

        void starSuccessed(EmptyResult result);
    }

}
