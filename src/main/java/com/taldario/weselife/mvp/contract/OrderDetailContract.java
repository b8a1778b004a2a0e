/*
 * Nested BaseView callback passing a single OrderDetailEntity to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.OrderDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface OrderDetailContract {

    interface OrderDetailView extends BaseView {

        void getOrderDetailSuccessed(OrderDetailEntity detail);
    }

}
