/*
 * Queries a balance for an operationType through NetTask.getUserBalance and handles three reply
 * cases after onFinishloading. A flag of "-100" starts LoginActivity from the supplied Context,
 * and "1" forwards the whole UserBalanceEntry. Anything else shows the InfoMap reason, and
 * transport errors go to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.entity.UserBalanceEntry;
import com.taldario.weselife.mvp.contract.UserBalanceContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description: 获取用户余额
 */

public class UserBalancePresenter {
    private UserBalanceContract.UserBalanceView userBalanceView;
    public UserBalancePresenter(UserBalanceContract.UserBalanceView userBalanceView){
        this.userBalanceView=userBalanceView;
    }

    /**
     * The Context is final so the anonymous callback can capture it. It is used later to start
     * LoginActivity, so it has to remain valid until the reply arrives.
     */
    public void getUserBalance(final Context context, String operationType){
        userBalanceView.onLoading();
        NetTask.getUserBalance(operationType, new ResultCallback<UserBalanceEntry>() {
            @Override
            public void returnResult(UserBalanceEntry result) {
                userBalanceView.onFinishloading();
                // The "-100" check comes before the "1" check. In that branch the view gets no
                // success or error call, only the activity launch after loading ends.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"-100")){
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else {
                    if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                        userBalanceView.getUserBalanceSuccessed(result);
                    }else {
                        userBalanceView.onErrorMessage(result.getInfoMap().getReason());
                    }
                }
            }

            @Override
            public void returnError(String errorMesage) {
                userBalanceView.onFinishloading();
                userBalanceView.onErrorMessage(errorMesage);

            }
        });
    }
}
