/*
 * Loads the usage records of a card for a phone number and gives the list to the view.
 * getCardUseRecord opens loading and calls NetTask.getCardUseRecord. The callback closes loading
 * before routing by the info map's flag.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.CardChongzhiResult;
import com.taldario.weselife.mvp.contract.CardUseRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CardUseRecordPresenter {
    private CardUseRecordContract.CardUseRecordView useRecordView;

    public CardUseRecordPresenter(CardUseRecordContract.CardUseRecordView useRecordView) {
        this.useRecordView = useRecordView;
    }

    public void getCardUseRecord(String phone, String cardNo) {
        useRecordView.onLoading();
        // This presenter shares CardChongzhiResult with the recharge-record presenter but reads
        // getCardUseList from the info map, so the one response type carries both lists.
        NetTask.getCardUseRecord(phone, cardNo, new ResultCallback<CardChongzhiResult>() {
            @Override
            public void returnResult(CardChongzhiResult cardChongzhiResult) {
                useRecordView.onFinishloading();
                if (TextUtils.equals(cardChongzhiResult.getInfoMap().getFlag(), "1")) {
                    useRecordView.getCardUseRecordSuccessed(cardChongzhiResult.getInfoMap().getCardUseList());
                } else {
                    // Any flag other than "1" shows the server's reason instead of a list.
                    useRecordView.onErrorMessage(cardChongzhiResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                useRecordView.onFinishloading();
                useRecordView.onErrorMessage(result);
            }
        });
    }
}
