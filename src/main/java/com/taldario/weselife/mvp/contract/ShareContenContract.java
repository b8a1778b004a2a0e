/*
 * Nested BaseView callback that hands the implementing view an EmptyResult for the share content.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ShareContenContract {

    interface ShareContentView extends BaseView {

        void getShareContentSuccessed(EmptyResult result);

    }

}
