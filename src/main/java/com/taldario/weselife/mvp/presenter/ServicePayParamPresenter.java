/*
 * Fetches Alipay or WeChat payment parameters for a service order and passes them to a
 * ServicePayParamView. Both methods follow one sequence: onLoading, the asynchronous NetTask
 * request, then onFinishloading in whichever callback fires. A flag of "1" sends the info map's
 * result to the Ali or WX success method. Other flags surface the server's reason and network
 * failures surface their message, both through onErrorMessage. Only the endpoint, result type and
 * success method change between the two.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.ServicePayParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServicePayParamPresenter {
    /**
     * The single view every callback reports to, assigned in the constructor.
     */
    private ServicePayParamContract.ServicePayParamView servicePayParamView;

    public ServicePayParamPresenter(ServicePayParamContract.ServicePayParamView servicePayParamView) {
        this.servicePayParamView = servicePayParamView;
    }

    public void getServicePayParamAli(String uId, int type, String orderNo, String amount,String payType) {
        servicePayParamView.onLoading();
        // NetTask receives the arguments positionally; type is the only int, so swapping any two
        // String arguments compiles without complaint.
        NetTask.getServiceAliPayParam(uId, type, orderNo, amount,payType, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap result) {
                servicePayParamView.onFinishloading();
                // Success is decided by the flag alone, compared as a string, so a flag of "1"
                // with an empty result is still delivered to the success method.
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    servicePayParamView.getServiceAliParamSuccessed(result.getInfoMap().getResult());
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

    public void getServicePayParamWX(String uId, int type, String orderNo, String amount,String payType) {
        servicePayParamView.onLoading();
        // Parsed as WXPayParamMap rather than AliPayParamMap, so the success call below receives
        // the WeChat-shaped result.
        NetTask.getServiceWXPayParam(uId, type, orderNo, amount, payType, new ResultCallback<WXPayParamMap>() {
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
