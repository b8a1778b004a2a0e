/*
 * Submits a new nickname for a token and reports to a UserNickView. The NetTask callback sends
 * flag "1" results, with the whole EmptyResult, to modifyUserNickSuccessed. All other outcomes,
 * whether the server reason or the network message, go to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UserNickContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class ModifyUserNickPresenter {
    private UserNickContract.UserNickView userNickView;
    public ModifyUserNickPresenter(UserNickContract.UserNickView userNickView) {
        this.userNickView = userNickView;
    }
    public void modifyUserNick(String token, String nickname){   //修改昵称
        // Loading is shown here; each callback below calls onFinishloading.
        userNickView.onLoading();
        NetTask.modifyNickName(token, nickname, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                userNickView.onFinishloading();
                // A null or unexpected flag counts as failure, because TextUtils.equals matches
                // only the exact string "1".
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    userNickView.modifyUserNickSuccessed(result);
                } else {
                    userNickView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                // Loading is closed before the error is shown, in the same order as on the success
                // path.
                userNickView.onFinishloading();
                userNickView.onErrorMessage(message);
            }
        });
    }

}
