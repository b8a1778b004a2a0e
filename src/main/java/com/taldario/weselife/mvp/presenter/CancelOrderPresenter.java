/*
 * Cancels an order on the server and reports back to the view. cancelOrder shows loading and sends
 * order number, phone, fee and reason through NetTask. The callback hides loading before passing
 * either the whole EmptyResult to cancelOrderSuccessed or the server's reason to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.CancelOrderContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CancelOrderPresenter {
    private CancelOrderContract.CancelOrderView cancelOrderView;

    public CancelOrderPresenter(CancelOrderContract.CancelOrderView cancelOrderView) {
        this.cancelOrderView = cancelOrderView;
    }

    /**
     * fee and reason are strings sent as given; no parsing or checks happen here.
     */
    public void cancelOrder(String orderNo, String phone, String fee, String reason) {
        cancelOrderView.onLoading();
        NetTask.cancelOrder(orderNo, phone, fee, reason, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                cancelOrderView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    cancelOrderView.cancelOrderSuccessed(result);
                } else {
                    cancelOrderView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // A failed request closes loading the same way as a refused one, so the view sees
                // one error path.
                cancelOrderView.onFinishloading();
                cancelOrderView.onErrorMessage(result);
            }
        });
    }

}
