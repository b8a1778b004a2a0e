/*
 * Requests a VerifyCodeResult for a mobile string through NetTask.getVerifyCode and passes it to
 * the view after onFinishloading.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.contract.VerifyCodeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class VerifyCodePresenter {
    private VerifyCodeContract.VerifyCodeView verifyCodeView;
    public VerifyCodePresenter(VerifyCodeContract.VerifyCodeView verifyCodeView){
        this.verifyCodeView=verifyCodeView;
    }
    public void getVerifyCode(String moblie){
        verifyCodeView.onLoading();
        NetTask.getVerifyCode(moblie, new ResultCallback<VerifyCodeResult>() {
            @Override
            public void returnResult(VerifyCodeResult result) {
                verifyCodeView.onFinishloading();
                // No InfoMap flag is checked here, so the view itself must inspect the result to
                // tell a server refusal from success; only returnError reaches onErrorMessage.
                verifyCodeView.getVerifyCodeSuccessed(result);
            }

            @Override
            public void returnError(String errorMesage) {
                verifyCodeView.onFinishloading();
                verifyCodeView.onErrorMessage(errorMesage);
            }
        });

    }
}
