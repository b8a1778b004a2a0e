/*
 * Fetches payment parameters for a card recharge from card number, user id, amount and token, and
 * passes the result string to the view. As with the other payment-parameter presenter, no loading
 * is started here and success does not call onFinishloading. The refusal and network-failure paths
 * end loading and then show the message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.CardRechargeWXParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CardRechargeWxParamPresenter {
    private CardRechargeWXParamContract.CardWXParamView wxParamView;

    public CardRechargeWxParamPresenter(CardRechargeWXParamContract.CardWXParamView wxParamView) {
        this.wxParamView = wxParamView;
    }

    /**
     * The argument order differs from the other recharge presenter: card number first, then user
     * id, money and token, with no phone or fee.
     */
    public void getRechargeWxPayParam(String cardNo, String userId, String money, String token) {
        NetTask.getCardRechargeWxPayParam(cardNo, userId, money, token, new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap wxPayParamMap) {
                if (TextUtils.equals(wxPayParamMap.getInfoMap().getFlag(), "1")) {
                    // Flag "1" passes only the info map's result string.
                    wxParamView.getWxParamSuccessed(wxPayParamMap.getInfoMap().getResult());
                } else {
                    wxParamView.onFinishloading();
                    wxParamView.onErrorMessage(wxPayParamMap.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                wxParamView.onFinishloading();
                wxParamView.onErrorMessage(result);
            }
        });
    }
}
