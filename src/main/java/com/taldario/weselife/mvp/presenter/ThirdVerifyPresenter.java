/*
 * Asks for a verification code to be sent to a phone number through NetTask.getVerifyThirdCode and
 * reports to a ThirdVerifyCodeView. The loading state opens before the request and closes in both
 * callbacks.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ThirdVerifyCodeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ThirdVerifyPresenter {
    private ThirdVerifyCodeContract.ThirdVerifyCodeView thirdVerifyCodeView;

    public ThirdVerifyPresenter(ThirdVerifyCodeContract.ThirdVerifyCodeView thirdVerifyCodeView) {
        this.thirdVerifyCodeView = thirdVerifyCodeView;
    }

    public void getVerifyCode(String phoneNumber) {
        thirdVerifyCodeView.onLoading();
        NetTask.getVerifyThirdCode(phoneNumber, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                thirdVerifyCodeView.onFinishloading();
                // No flag is checked, so any parsed reply, including one the server refused,
                // reaches getCodeSuccessed. The view must inspect the result's info map itself.
                thirdVerifyCodeView.getCodeSuccessed(result);
            }

            @Override
            public void returnError(String msg) {
                thirdVerifyCodeView.onFinishloading();
                // Only transport failures reach onErrorMessage.
                thirdVerifyCodeView.onErrorMessage(msg);
            }
        });
    }
}
