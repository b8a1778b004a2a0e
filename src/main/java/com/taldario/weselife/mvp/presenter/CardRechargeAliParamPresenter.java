/*
 * Fetches payment parameters for a card recharge and delivers them to the view.
 * getRechargeAliParam starts no loading itself, and the success path leaves loading untouched, so
 * the view takes the parameters in whatever loading state it already has. Only the refusal and
 * network-failure paths call onFinishloading before the error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.mvp.contract.CardRechargeAliParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CardRechargeAliParamPresenter {
    private CardRechargeAliParamContract.CardAliParamView aliParamView;

    public CardRechargeAliParamPresenter(CardRechargeAliParamContract.CardAliParamView aliParamView) {
        this.aliParamView = aliParamView;
    }

    /**
     * money and fee are strings forwarded as given, along with phone and card number.
     */
    public void getRechargeAliParam(String phone, String cardNo, String money,String fee) {
        NetTask.getCardRechargeAliPayParam(phone, cardNo, money,fee, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap aliPayParamMap) {
                if (TextUtils.equals(aliPayParamMap.getInfoMap().getFlag(), "1")) {
                    // Only the result string inside the info map goes to the view, not the full
                    // response.
                    aliParamView.getAliParamSuccessed(aliPayParamMap.getInfoMap().getResult());
                } else {
                    aliParamView.onFinishloading();
                    aliParamView.onErrorMessage(aliPayParamMap.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                aliParamView.onFinishloading();
                aliParamView.onErrorMessage(result);
            }
        });
    }
}
