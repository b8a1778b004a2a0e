/*
 * Requests WeChat Pay parameters for a recharge of amount by userId with token, and passes the
 * info map's result to the view when the flag is "1". No onLoading call is made here.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.RechargeWXParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RechargeWxParamPresenter {
    private RechargeWXParamContract.WXParamView wxParamView;

    public RechargeWxParamPresenter(RechargeWXParamContract.WXParamView wxParamView){
        this.wxParamView = wxParamView;
    }

    public void getRechargeWxPayParam(String userId,String amount,String token){
        NetTask.getRechargeWxPayParam(userId, amount, token, new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap wxPayParamMap) {
                // Only the failure and error paths call onFinishloading; the success path leaves
                // the loading state as it is. A null or non-"1" flag reports the info map's
                // reason.
                if (TextUtils.equals(wxPayParamMap.getInfoMap().getFlag(),"1")) {
                    wxParamView.getWxParamSuccessed(wxPayParamMap.getInfoMap().getResult());
                }else{
                    wxParamView.onFinishloading();
                    wxParamView.onErrorMessage(wxPayParamMap.getInfoMap().getReason());

                }
            }

            @Override
            public void returnError(String reason) {
                wxParamView.onFinishloading();
                wxParamView.onErrorMessage(reason);
            }
        });
    }
}
