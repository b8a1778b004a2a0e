/*
 * Fetches the progress records of one service order and passes the record list to the view.
 * Loading starts before the request and ends before either outcome is reported. A flag of "1" in
 * the info map selects the success call with getResultList. Other flags send the map's reason to
 * onErrorMessage, and request errors forward their text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.mvp.contract.ServiceOrderJinduContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceOrderJinduPresenter {
    private ServiceOrderJinduContract.ServiceOrderJinduView serviceOrderJinduView;

    public ServiceOrderJinduPresenter(ServiceOrderJinduContract.ServiceOrderJinduView serviceOrderJinduView) {
        this.serviceOrderJinduView = serviceOrderJinduView;
    }

    public void getServiceOrderJindu(String orderId) {
        serviceOrderJinduView.onLoading();
        NetTask.getServiceOrderJindu(orderId, new ResultCallback<BaseListObject<TousuJinduEntity>>() {

            public void returnResult(BaseListObject<TousuJinduEntity> base) {
                serviceOrderJinduView.onFinishloading();
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    // Only the result list reaches the view; the info map is dropped once its flag
                    // has been checked.
                    serviceOrderJinduView.getServiceOrderJiinduSuccessed(base.getResultList());
                } else {
                    serviceOrderJinduView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serviceOrderJinduView.onFinishloading();
                serviceOrderJinduView.onErrorMessage(error);
            }
        });
    }
}
