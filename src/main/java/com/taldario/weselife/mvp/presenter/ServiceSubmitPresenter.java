/*
 * Submits a service order built from fifteen form fields and reports the reply to a
 * ServiceSubmitView. The request is sent directly, with no onLoading call, and onFinishloading
 * runs in both callbacks. The reply has three outcomes. A flag of "-100" opens LoginActivity from
 * the supplied context, "1" passes the whole result to the success method, and any other flag
 * shows the server's reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ServiceSubmitContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceSubmitPresenter {
    private ServiceSubmitContract.ServiceSubmitView serviceSubmitView;

    public ServiceSubmitPresenter(ServiceSubmitContract.ServiceSubmitView serviceSubmitView) {
        this.serviceSubmitView = serviceSubmitView;
    }

    /**
     * mContext is final because the anonymous callback captures it, and it is used only to start
     * LoginActivity. The string fields go to NetTask in exactly this order.
     */
    public void submitServiceOrder(final Context mContext, String uId, String type, String name, String telephone, String phoneNumber,
                                   String province, String city, String county, String locationAddress, String locationAddressExpatiate,
                                   String imgUrl, String audioUrl, String audioDuration, String remarks, String houseId) {
        NetTask.submitServiceOrder(uId, type, name, telephone, phoneNumber,
                                   province, city, county, locationAddress, locationAddressExpatiate,
                                   imgUrl, audioUrl, audioDuration, remarks, houseId, new ResultCallback<EmptyResult>() {
                    @Override
                    public void returnResult(EmptyResult result) {
                        serviceSubmitView.onFinishloading();
                        // "-100" is tested before "1". On that flag the view gets neither a
                        // success nor an error call, only the login screen.
                        if (TextUtils.equals(result.getInfoMap().getFlag(), "-100")) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                            serviceSubmitView.submitServiceOrderSuccessed(result);
                        } else {
                            serviceSubmitView.onErrorMessage(result.getInfoMap().getReason());
                        }
                    }

                    @Override
                    public void returnError(String msg) {
                        // A network error shows the message and does not redirect to login.
                        serviceSubmitView.onFinishloading();
                        serviceSubmitView.onErrorMessage(msg);
                    }
                });
    }

}
