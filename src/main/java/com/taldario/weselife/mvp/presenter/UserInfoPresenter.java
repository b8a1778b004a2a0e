/*
 * Loads user data for a userId through NetTask.getUserInfo and turns the reply into either a view
 * callback or a navigation. onLoading precedes the request, and each callback begins with
 * onFinishloading. Then flag "-100" opens LoginActivity, flag "1" passes the InfoMap to
 * getUserInfoSuccessed, and other flags show the InfoMap reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.contract.UserInfoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:获取用户信息
 */

public class UserInfoPresenter {
    private UserInfoContract.UserInfoView userInfoView;
    public UserInfoPresenter(UserInfoContract.UserInfoView userInfoView){
       this. userInfoView=userInfoView;
    }
    /**
     * The Context is captured by the callback and used only in the "-100" branch, so it has to
     * stay valid until the reply comes back.
     */
    public void getUserInfo(final Context context, String userId){
        userInfoView.onLoading();
        NetTask.getUserInfo(userId, new ResultCallback<LoginUserMap>() {
            @Override
            public void returnResult(LoginUserMap result) {
                userInfoView.onFinishloading();
                // In this branch the view receives neither success nor error, only the earlier
                // onFinishloading; the only visible effect is the started activity.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"-100")){
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else {
                    if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                        userInfoView.getUserInfoSuccessed(result.getInfoMap());
                    }else {
                        userInfoView.onErrorMessage(result.getInfoMap().getReason());
                    }
                }

            }

            @Override
            public void returnError(String errorMesage) {
                userInfoView.onFinishloading();
                userInfoView.onErrorMessage(errorMesage);

            }
        });

    }
}
