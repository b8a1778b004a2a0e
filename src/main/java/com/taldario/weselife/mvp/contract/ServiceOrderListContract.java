/*
 * Nested BaseView callback that hands the implementing view a List of ServiceOrderEntity items on
 * success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ServiceOrderListContract {

    interface ServiceOrderListView extends BaseView {

        void getServiceOrderListSuccessed(List<ServiceOrderEntity> list);
    }
}
