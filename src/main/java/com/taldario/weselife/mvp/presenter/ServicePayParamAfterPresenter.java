/*
 * Requests Alipay or WeChat payment parameters for an order through NetTask's pay-after endpoints
 * and reports the outcome to a PayAfterOrderView. Each method calls onLoading before the
 * asynchronous request and onFinishloading in both callbacks, so the view's loading state closes
 * however the call ends. A reply whose flag equals "1" hands the info map's result to the matching
 * success method. Any other flag, or a transport error, ends in onErrorMessage. The two methods
 * differ only in the NetTask call, the parsed result type and the success method they reach.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.PayAfterOrderContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServicePayParamAfterPresenter {
    /**
     * Set once in the constructor and used by every callback of both request methods.
     */
    private PayAfterOrderContract.PayAfterOrderView servicePayParamView;

    public ServicePayParamAfterPresenter(PayAfterOrderContract.PayAfterOrderView servicePayParamView) {
        this.servicePayParamView = servicePayParamView;
    }

    /**
     * All five arguments are passed unchanged and in this order to NetTask, so callers must keep
     * the same order as the endpoint.
     */
    public void getServicePayParamAli(String uId, int type, String orderNo, String amount,String payType) {
        servicePayParamView.onLoading();
        NetTask.getServiceAliPayAfterParam(uId, type, orderNo, amount,payType, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap result) {
                servicePayParamView.onFinishloading();
                // TextUtils.equals compares the flag as a string, so only exactly "1" counts as
                // success; a null or any other flag takes the reason branch.
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    servicePayParamView.getServiceAliParamSuccessed(result.getInfoMap().getResult());
                } else {
                    servicePayParamView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                // A transport failure also closes the loading state first, so the view never stays
                // in loading after an error message.
                servicePayParamView.onFinishloading();
                servicePayParamView.onErrorMessage(msg);
            }
        });
    }

    public void getServicePayParamWX(String uId, int type, String orderNo, String amount,String payType) {
        servicePayParamView.onLoading();
        NetTask.getServiceWXPayAfterParam(uId, type, orderNo, amount, payType, new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap result) {
                servicePayParamView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    servicePayParamView.getServiceWXParamSuccessed(result.getInfoMap().getResult());
                } else {
                    servicePayParamView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                servicePayParamView.onFinishloading();
                servicePayParamView.onErrorMessage(msg);
            }
        });
    }
}
