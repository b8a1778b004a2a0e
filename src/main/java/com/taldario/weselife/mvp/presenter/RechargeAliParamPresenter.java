/*
 * Requests Alipay payment parameters for a recharge of amount by userId with tokenCode, and hands
 * the result to the view when the flag is "1". amount stays a String and is forwarded unchanged.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.mvp.contract.RechargeAliParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RechargeAliParamPresenter {
    private RechargeAliParamContract.AliParamView aliParamView;

    public RechargeAliParamPresenter(RechargeAliParamContract.AliParamView aliParamView){
        this.aliParamView = aliParamView;
    }

    public void getRechargeAliParam(String userId,String amount,String tokenCode){
        NetTask.getRechargeAliPayParam(userId, amount, tokenCode, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap aliPayParamMap) {

                // Only the failure and error paths call onFinishloading. The success path passes
                // the parameters on without touching the loading state, and no onLoading call is
                // issued in this method either.
                if (TextUtils.equals(aliPayParamMap.getInfoMap().getFlag(),"1")){
                    // Only the result field of the info map goes to getAliParamSuccessed.
                    aliParamView.getAliParamSuccessed(aliPayParamMap.getInfoMap().getResult());
                }else {
                    aliParamView.onFinishloading();
                    aliParamView.onErrorMessage(aliPayParamMap.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                aliParamView.onFinishloading();
                aliParamView.onErrorMessage(reason);
            }
        });
    }
}
