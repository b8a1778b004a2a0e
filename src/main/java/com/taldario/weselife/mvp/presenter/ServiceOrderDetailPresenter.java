/*
 * Loads one service order for a user and order code and hands the order's info map to the view.
 * onLoading comes before the request, and onFinishloading comes before every outcome. A flag of
 * "1" in the info map counts as success; any other flag sends the map's reason to onErrorMessage,
 * and request errors pass their text through.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ServiceOrderDetailMap;
import com.taldario.weselife.mvp.contract.ServiceOrderDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceOrderDetailPresenter {
    private ServiceOrderDetailContract.ServiceOrderDetailView serviceOrderDetailView;

    public ServiceOrderDetailPresenter(ServiceOrderDetailContract.ServiceOrderDetailView serviceOrderDetailView) {
        this.serviceOrderDetailView = serviceOrderDetailView;
    }

    public void getServiceOrderDetail(String userId,String orderCode) {
        serviceOrderDetailView.onLoading();
        NetTask.getServiceOrderDetail(userId,orderCode, new ResultCallback<ServiceOrderDetailMap>() {

            public void returnResult(ServiceOrderDetailMap base) {
                serviceOrderDetailView.onFinishloading();
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    // Only the info map is passed on, so the same object that carries the status
                    // flag also carries the order data given to the view.
                    serviceOrderDetailView.getServiceOrderDetailSuccessed(base.getInfoMap());
                } else {
                    serviceOrderDetailView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serviceOrderDetailView.onFinishloading();
                serviceOrderDetailView.onErrorMessage(error);
            }
        });
    }
}
