/*
 * Fetches the last recharge record for a token and reports the outcome to a LastRechargeView.
 * getLastRechage shows loading and hands the request to NetTask. The anonymous callback hides
 * loading, then sends the view either the info map or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LastRechargeResult;
import com.taldario.weselife.mvp.contract.LastRechargeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LastRechagePresenter {
    /**
     * Set once in the constructor, this view receives every loading, success and error call.
     */
    private LastRechargeContract.LastRechargeView lastRechargeView;
    public LastRechagePresenter(LastRechargeContract.LastRechargeView lastRechargeView) {
        this.lastRechargeView = lastRechargeView;
    }
    public void getLastRechage(String token){
        lastRechargeView.onLoading();
        NetTask.getLastRecharge(token, new ResultCallback<LastRechargeResult>() {
            @Override
            public void returnResult(LastRechargeResult result) {
                lastRechargeView.onFinishloading();
                // A flag of "1" means success. TextUtils.equals is null-safe, so a null flag falls
                // through to the error branch.
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    lastRechargeView.getLastRechargeSuccessed(result.getInfoMap());
                } else {
                    lastRechargeView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                lastRechargeView.onFinishloading();
                lastRechargeView.onErrorMessage(message);
            }
        });
    }
}
