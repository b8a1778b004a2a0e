/*
 * Nested BaseView callback passing one ServiceOrderDetailEntity to the implementing view on
 * success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ServiceOrderDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface ServiceOrderDetailContract {

    interface ServiceOrderDetailView extends BaseView {

        void getServiceOrderDetailSuccessed(ServiceOrderDetailEntity detail);
    }

}
