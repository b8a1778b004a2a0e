/*
 * Requests Alipay or WeChat Pay parameters for an order described by orderId, dateTime, payMoney
 * and orderType, and reports them to a PayAfterOrderView. Each method starts loading, builds a
 * callback, and then sends the request through NetTask with all four values as strings. The
 * callback ends loading and then checks infoMap's flag. A flag of "1" hands infoMap's result to
 * that channel's success method, any other flag sends infoMap's reason to onErrorMessage, and
 * transport errors send their message there too.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.RepayContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RepayPayParamAfterPresenter {
    private RepayContract.PayAfterOrderView servicePayParamView;
    public RepayPayParamAfterPresenter(RepayContract.PayAfterOrderView servicePayParamView){
        this.servicePayParamView = servicePayParamView;
    }

    /**
     * payMoney is a string forwarded as is, so this method neither formats nor checks the amount.
     */
    public void getServicePayParamAli(String orderId, String dateTime, String payMoney, String orderType) {
        servicePayParamView.onLoading();
        ResultCallback<AliPayParamMap> resultCallback = new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap stringBaseEntity) {
                servicePayParamView.onFinishloading();
                // Only the exact string "1" counts as success; a flag such as "01" or " 1" takes
                // the error branch.
                if(TextUtils.equals(stringBaseEntity.getInfoMap().getFlag(), "1")){
                    servicePayParamView.getServiceAliParamSuccessed(stringBaseEntity.getInfoMap().getResult());
                }else{
                    servicePayParamView.onErrorMessage(stringBaseEntity.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                servicePayParamView.onFinishloading();
                servicePayParamView.onErrorMessage(message);
            }
        };
        NetTask.getServiceAliPayRepayParam(orderId, dateTime, payMoney, orderType, resultCallback);
    }

    /**
     * Mirrors getServicePayParamAli with the same four inputs, but the response is read as a
     * WXPayParamMap and its result goes to getServiceWXParamSuccessed.
     */
    public void getServicePayParamWX(String orderId, String dateTime, String payMoney, String orderType) {
        servicePayParamView.onLoading();
        ResultCallback<WXPayParamMap> resultCallback = new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap stringBaseEntity) {
                servicePayParamView.onFinishloading();
                if(TextUtils.equals(stringBaseEntity.getInfoMap().getFlag(), "1")){
                    servicePayParamView.getServiceWXParamSuccessed(stringBaseEntity.getInfoMap().getResult());
                }else{
                    servicePayParamView.onErrorMessage(stringBaseEntity.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                servicePayParamView.onFinishloading();
                servicePayParamView.onErrorMessage(message);
            }
        };
        NetTask.getServiceWXPayRepayParam(orderId, dateTime, payMoney, orderType, resultCallback);
    }

}
