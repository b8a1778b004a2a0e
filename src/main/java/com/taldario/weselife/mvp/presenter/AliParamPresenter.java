/*
 * Requests payment parameters for an order and otTypeId through NetTask.getAliPayParam and hands
 * the parsed parameters to the AliParamView. A flag of "1" passes getInfoMap().getResult() to
 * getAliParamSuccessed; any other flag or a network failure ends loading and shows a message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.mvp.contract.AliParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AliParamPresenter {

    private AliParamContract.AliParamView aliParamView;

    public AliParamPresenter(AliParamContract.AliParamView aliParamView) {
        this.aliParamView = aliParamView;
    }

    public void getAliParam(String orderNo,String otTypeId)
    {
        NetTask.getAliPayParam(orderNo, otTypeId, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap map) {
                // getResult() is read from the same info map only after its flag equals "1";
                // otherwise the reason from that map is shown.
                if (TextUtils.equals(map.getInfoMap().getFlag(),"1"))
                {
                    aliParamView.getAliParamSuccessed(map.getInfoMap().getResult());
                }
                else
                {
                    aliParamView.onFinishloading();
                    aliParamView.onErrorMessage(map.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                aliParamView.onFinishloading();
                aliParamView.onErrorMessage(errorMessage);
            }
        });
    }
}
