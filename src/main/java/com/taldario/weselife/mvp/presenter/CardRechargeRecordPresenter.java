/*
 * Loads the recharge records of a card and passes them to the view as a list.
 * getCardRechargeRecord shows loading and calls NetTask with phone and card number. The callback
 * hides loading before acting on the flag.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.CardChongzhiResult;
import com.taldario.weselife.mvp.contract.CardRechargeRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CardRechargeRecordPresenter {
    private CardRechargeRecordContract.CardRechargeRecordView rechargeRecordView;

    public CardRechargeRecordPresenter(CardRechargeRecordContract.CardRechargeRecordView rechargeRecordView) {
        this.rechargeRecordView = rechargeRecordView;
    }

    public void getCardRechargeRecord(String phone, String cardNo) {
        rechargeRecordView.onLoading();
        // The response type CardChongzhiResult is shared with CardUseRecordPresenter. This
        // presenter reads getCardChongZhiList from its info map.
        NetTask.getCardRechargeRecord(phone, cardNo, new ResultCallback<CardChongzhiResult>() {
            @Override
            public void returnResult(CardChongzhiResult result) {
                rechargeRecordView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // The list is passed on as returned, with no empty check.
                    rechargeRecordView.getCardRechargeRecordSuccessed(result.getInfoMap().getCardChongZhiList());
                } else {
                    rechargeRecordView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // Network failures end loading and show the error text unchanged.
                rechargeRecordView.onFinishloading();
                rechargeRecordView.onErrorMessage(result);
            }
        });
    }
}
