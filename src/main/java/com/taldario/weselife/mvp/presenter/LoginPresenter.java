/*
 * Logs in with a phone number and code and reports to a LoginView. Loading brackets the NetTask
 * call. On flag "1" the view receives the whole LoginUserMap; otherwise it receives the server's
 * reason or the network error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.contract.LoginContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LoginPresenter {
    private LoginContract.LoginView loginView;
    public LoginPresenter(LoginContract.LoginView loginView) {
        this.loginView = loginView;
    }
    public void loginByCode(String phone, String code){
        loginView.onLoading();
        NetTask.loginByCode(phone, code, new ResultCallback<LoginUserMap>() {
            @Override
            public void returnResult(LoginUserMap result) {
                loginView.onFinishloading();
                // The arguments are in the opposite order from the other presenters, but
                // TextUtils.equals is symmetric and null-safe, so a null flag still means failure.
                if(TextUtils.equals("1", result.getInfoMap().getFlag())){
                    loginView.loginSuccessed(result);
                } else {
                    loginView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                loginView.onFinishloading();
                loginView.onErrorMessage(message);
            }
        });
    }
}
