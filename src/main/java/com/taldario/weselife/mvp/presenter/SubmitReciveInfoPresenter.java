/*
 * Submits a recipient's name, phone number and detail text for a user and reports the reply to a
 * SummitReciveInfoView. The request goes through NetTask.sumitGiftInfo between onLoading and an
 * onFinishloading call in each callback. Success requires a flag of "1".
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.SubmitReciveInfo;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class SubmitReciveInfoPresenter {
    private SubmitReciveInfo.SummitReciveInfoView summitReciveInfoView;

    public SubmitReciveInfoPresenter(SubmitReciveInfo.SummitReciveInfoView summitReciveInfoView) {
        this.summitReciveInfoView = summitReciveInfoView;
    }

    /**
     * The four strings are forwarded in this order, and none is validated here, so empty fields
     * reach the server.
     */
    public void submitReciveInfo(String uId, String userName, String phoneNumber, String detailed) {
        summitReciveInfoView.onLoading();
        NetTask.sumitGiftInfo(uId, userName, phoneNumber, detailed, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                summitReciveInfoView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // The full EmptyResult is passed on success.
                    summitReciveInfoView.summitReciveInfoSuccessed(result);
                } else {
                    summitReciveInfoView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                summitReciveInfoView.onFinishloading();
                summitReciveInfoView.onErrorMessage(msg);
            }
        });
    }
}
