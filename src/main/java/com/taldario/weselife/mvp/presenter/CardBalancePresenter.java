/*
 * Queries the balance of a card for a phone number and reports it to the view. getCardBalance
 * shows loading and calls NetTask. Both callback paths hide loading first. Then flag "1" hands the
 * whole EmptyResult to getCardBalanceSuccussed, and any other flag shows the reason the server
 * sent.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.CardBalanceContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CardBalancePresenter {
    private CardBalanceContract.CardBalanceView cardBalanceView;

    public CardBalancePresenter(CardBalanceContract.CardBalanceView cardBalanceView) {
        this.cardBalanceView = cardBalanceView;
    }

    /**
     * Parameters are passed unchecked, so an empty card number still makes a request.
     */
    public void getCardBalance(String cardNo, String phone) {
        cardBalanceView.onLoading();
        NetTask.getCardBalance(cardNo, phone, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                cardBalanceView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    cardBalanceView.getCardBalanceSuccussed(result);
                } else {
                    cardBalanceView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // A transport failure's message reaches onErrorMessage unchanged.
                cardBalanceView.onFinishloading();
                cardBalanceView.onErrorMessage(result);
            }
        });
    }
}
