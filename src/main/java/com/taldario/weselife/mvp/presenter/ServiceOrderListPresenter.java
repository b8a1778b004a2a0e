/*
 * Loads the service orders of one user and passes the order list to the view. onLoading is called
 * before the request, and onFinishloading is called before the outcome is reported. A flag of "1"
 * in the info map means success; any other flag sends the map's reason to onErrorMessage, and a
 * failed request forwards its error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.mvp.contract.ServiceOrderListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceOrderListPresenter {
    private ServiceOrderListContract.ServiceOrderListView serviceOrderListView;

    public ServiceOrderListPresenter(ServiceOrderListContract.ServiceOrderListView serviceOrderListView) {
        this.serviceOrderListView = serviceOrderListView;
    }

    public void getServiceOrderList(String userId) {
        serviceOrderListView.onLoading();
        NetTask.getServiceOrderList(userId, new ResultCallback<BaseListObject<ServiceOrderEntity>>() {

            public void returnResult(BaseListObject<ServiceOrderEntity> base) {
                serviceOrderListView.onFinishloading();
                // On success only getResultList is handed on, so the view receives the orders
                // without the info map that carried the flag.
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    serviceOrderListView.getServiceOrderListSuccessed(base.getResultList());
                } else {
                    serviceOrderListView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serviceOrderListView.onFinishloading();
                serviceOrderListView.onErrorMessage(error);
            }
        });
    }
}
