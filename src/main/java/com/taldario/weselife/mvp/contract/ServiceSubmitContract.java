/*
 * Nested BaseView callback that hands the view an EmptyResult when the order submit succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ServiceSubmitContract {

    interface ServiceSubmitView extends BaseView {

        void submitServiceOrderSuccessed(EmptyResult result);
    }

}
