/*
 * Sends a third-party platform login check to NetTask with an open id, token, platform id, head
 * image and type. It reports the reply's info map to the view when the flag is "1", and the reason
 * otherwise. onLoading is not called here, yet both callbacks call onFinishloading first.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ThirdPartCheckResult;
import com.taldario.weselife.mvp.contract.PlatFormLoginContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class PlatformLoginPresenter {
    private PlatFormLoginContract.PlatforLoginView platforLoginView;

    public PlatformLoginPresenter(PlatFormLoginContract.PlatforLoginView platforLoginView){
        this.platforLoginView = platforLoginView;
    }

    public void platformLogin(String openId,String token,String platformId,String headImage,String type){
        // The five strings are forwarded to NetTask.platformLogin in the order this method
        // receives them.
        NetTask.platformLogin(openId,token,platformId,headImage,type,new ResultCallback<ThirdPartCheckResult>() {
            @Override
            public void returnResult(ThirdPartCheckResult thirdPartCheckResult) {
                platforLoginView.onFinishloading();
                // Success requires the flag to be exactly "1". A null flag or any other string
                // sends the info map's reason to onErrorMessage, with the loading state already
                // ended above.
                if (TextUtils.equals(thirdPartCheckResult.getInfoMap().getFlag(), "1")){
                    platforLoginView.platformCheckSuccessd(thirdPartCheckResult.getInfoMap());
                }else {
                    platforLoginView.onErrorMessage(thirdPartCheckResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                platforLoginView.onFinishloading();
                platforLoginView.onErrorMessage(reason);
            }
        });
    }
}
