/*
 * Fetches the detail of one service by id and reports it to the view. The view sees onLoading,
 * then onFinishloading, then one outcome. That outcome is getServiceDetailSuccessed with the full
 * reply when the info map flag is "1"; otherwise it is onErrorMessage with the map's reason or the
 * request's error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ServiceDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceDetailPresenter {
    private ServiceDetailContract.ServiceDetailView serviceDetailView;

    public ServiceDetailPresenter(ServiceDetailContract.ServiceDetailView serviceDetailView) {
        this.serviceDetailView = serviceDetailView;
    }

    public void getServiceDetail(String serviceId) {
        serviceDetailView.onLoading();
        NetTask.getServiceDetail(serviceId, new ResultCallback<EmptyResult>() {

            // The reply arrives as an EmptyResult, the same type used when saving an address, and
            // it is passed on whole without any unwrapping.
            public void returnResult(EmptyResult base) {
                serviceDetailView.onFinishloading();
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    serviceDetailView.getServiceDetailSuccessed(base);
                } else {
                    serviceDetailView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serviceDetailView.onFinishloading();
                serviceDetailView.onErrorMessage(error);
            }
        });
    }
}
