/*
 * Logs a user in by phone and SMS code while linking an external account, given as open id,
 * nickname and picture URL, in one request. bindAndLogin opens loading and calls
 * NetTask.loginAndBind. The callback closes loading before handing the whole LoginUserMap to
 * BindSuccessed, or the server's reason to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.contract.BindMobileContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BindMobilePresenter {
    private BindMobileContract.BindMobileView bindMobileView;

    public BindMobilePresenter(BindMobileContract.BindMobileView bindMobileView) {
        this.bindMobileView = bindMobileView;
    }

    /**
     * All five strings are passed to NetTask in this order, and the method checks none of them.
     */
    public void bindAndLogin(String phone, String smsCode, String thirdOpenId, String thirdNickname, String thirdPicurl) {
        bindMobileView.onLoading();
        NetTask.loginAndBind(phone, smsCode, thirdOpenId, thirdNickname, thirdPicurl, new ResultCallback<LoginUserMap>() {
            @Override
            public void returnResult(LoginUserMap loginUserMap) {
                bindMobileView.onFinishloading();
                // Success hands over the full LoginUserMap, not just its info map, so the view
                // receives the whole response object.
                if (TextUtils.equals(loginUserMap.getInfoMap().getFlag(), "1")) {
                    bindMobileView.BindSuccessed(loginUserMap);
                } else {
                    bindMobileView.onErrorMessage(loginUserMap.getInfoMap().getReason());
                }

            }

            @Override
            public void returnError(String e) {
                bindMobileView.onFinishloading();
                bindMobileView.onErrorMessage(e);
            }
        });
    }


}
