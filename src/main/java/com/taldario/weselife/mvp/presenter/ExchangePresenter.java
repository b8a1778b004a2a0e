/*
 * Redeems a Libao code for the session through NetTask.exchangeLiBao and reports the outcome to
 * the view. onLoading comes before the request. Both callbacks close loading first, then call
 * either exchangeSuccessed with the raw EmptyResult or onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ExchangeLibaoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ExchangePresenter {
    private ExchangeLibaoContract.ExchangeLibaoView exchangeLibaoView;

    public ExchangePresenter(ExchangeLibaoContract.ExchangeLibaoView exchangeLibaoView){
        this.exchangeLibaoView = exchangeLibaoView;
    }


    public void  exchangeLibao(String sessionId, String code){
        exchangeLibaoView.onLoading();
        NetTask.exchangeLiBao(sessionId, code, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                exchangeLibaoView.onFinishloading();
                // The code string is passed to NetTask unchanged. Only a reply flag of "1" counts
                // as success, and any other flag shows the server's reason.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    exchangeLibaoView.exchangeSuccessed(result);
                } else {
                    exchangeLibaoView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                exchangeLibaoView.onFinishloading();
                exchangeLibaoView.onErrorMessage(message);
            }
        });
    }
}
