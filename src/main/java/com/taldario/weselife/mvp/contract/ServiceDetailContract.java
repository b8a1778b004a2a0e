/*
 * Nested BaseView callback that reports the service detail to the implementing view as an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface ServiceDetailContract {

    interface ServiceDetailView extends BaseView {

        void getServiceDetailSuccessed(EmptyResult result);

    }

}
