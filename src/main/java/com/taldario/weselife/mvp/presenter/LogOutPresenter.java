/*
 * Sends a logout request for a token and reports to a LogOutView. Loading is shown first and
 * closed in both callbacks. Then logOutSuccessed receives the result when the flag is "1", and
 * onErrorMessage is called otherwise.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.LogOutContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LogOutPresenter {
    /**
     * Set once by the constructor, this field receives the loading, success and error calls for
     * logout.
     */
    private LogOutContract.LogOutView userBalanceView;
    public LogOutPresenter(LogOutContract.LogOutView userBalanceView) {
        this.userBalanceView = userBalanceView;
    }
    public void logOut(String token){
        userBalanceView.onLoading();
        NetTask.logOut(token, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                userBalanceView.onFinishloading();
                // Any flag other than "1", including null, is treated as a failed logout and shows
                // the server's reason.
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    userBalanceView.logOutSuccessed(result);
                } else {
                    userBalanceView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                userBalanceView.onFinishloading();
                userBalanceView.onErrorMessage(message);
            }
        });
    }
}
