/*
 * Requests a VerifyCodeResult through NetTask.getUserVerifyCode for a userId and an email-or-phone
 * string, then relays the outcome. The view sees onLoading, then onFinishloading from either
 * callback. It then gets getCodeSuccessed with the full result on flag "1", or onErrorMessage with
 * the reason or transport text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.contract.UserVerifyCodeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:邮箱或手机验证码
 */

public class UserVerifyCodePresenter {
    private UserVerifyCodeContract.UserVerifyCodeView userVerifyCodeView;
    public UserVerifyCodePresenter(UserVerifyCodeContract.UserVerifyCodeView userVerifyCodeView){
        this.userVerifyCodeView=userVerifyCodeView;
    }

    /**
     * emailOrPhone is passed through as given; no format check happens in this presenter.
     */
    public void getUserVerifyCode(String userId,String emailOrPhone){
        userVerifyCodeView.onLoading();
        NetTask.getUserVerifyCode(userId, emailOrPhone, new ResultCallback<VerifyCodeResult>() {
            @Override
            public void returnResult(VerifyCodeResult result) {
                userVerifyCodeView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // The whole result is forwarded rather than its InfoMap, so the view reads any
                    // returned fields itself.
                    userVerifyCodeView.getCodeSuccessed(result);
                }else {
                    userVerifyCodeView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                userVerifyCodeView.onFinishloading();
                userVerifyCodeView.onErrorMessage(errorMesage);
            }
        });

    }
}
