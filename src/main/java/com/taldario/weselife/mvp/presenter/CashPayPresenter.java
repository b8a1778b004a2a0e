/*
 * Sends a cash payment request for an order number, phone and fee, and reports the outcome to the
 * view. cashPay shows loading and calls NetTask.cashPayParam. Both callbacks hide loading. Then
 * flag "1" passes the whole EmptyResult to cashPaySuccessed, and anything else shows an error
 * message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.CashPayContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CashPayPresenter {
    private CashPayContract.CashPayView cashPayView;

    public CashPayPresenter(CashPayContract.CashPayView cashPayView) {
        this.cashPayView = cashPayView;
    }

    /**
     * fee is a string forwarded as given; no amount checks happen here.
     */
    public void cashPay(String orderNo, String phone, String fee) {
        cashPayView.onLoading();
        NetTask.cashPayParam(orderNo, phone, fee, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                cashPayView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    cashPayView.cashPaySuccessed(result);
                } else {
                    cashPayView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // Network failure and server refusal both end in onErrorMessage, so the view
                // handles them alike.
                cashPayView.onFinishloading();
                cashPayView.onErrorMessage(result);
            }
        });
    }

}
