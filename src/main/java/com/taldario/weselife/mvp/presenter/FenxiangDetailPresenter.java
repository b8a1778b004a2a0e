/*
 * Fetches the detail record for one receive id through NetTask and passes the outcome to the
 * FinXiangDetailView given at construction. The view gets onLoading before the request and
 * onFinishloading when either callback runs. It then gets getDetailSuccessed with the infoMap, or
 * onErrorMessage with the server reason or the transport message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.GiftResult;
import com.taldario.weselife.mvp.contract.FenxiangLiPinDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class FenxiangDetailPresenter {

    private FenxiangLiPinDetailContract.FinXiangDetailView finXiangDetailView;

    public FenxiangDetailPresenter(FenxiangLiPinDetailContract.FinXiangDetailView finXiangDetailView) {

        this.finXiangDetailView = finXiangDetailView;
    }

    public void getFenxiangDetail(final String reciveId) {
        finXiangDetailView.onLoading();
        NetTask.getLiPinDetail(reciveId, new ResultCallback<GiftResult>() {
            @Override
            public void returnResult(GiftResult giftResult) {
                finXiangDetailView.onFinishloading();
                // Success means a flag of exactly "1". TextUtils.equals treats a null flag as
                // unequal, so a null flag or any other value, such as "0", takes the error branch
                // with the infoMap reason.
                if (TextUtils.equals(giftResult.getInfoMap().getFlag(), "1")) {
                    finXiangDetailView.getDetailSuccessed(giftResult.getInfoMap());
                } else {
                    finXiangDetailView.onErrorMessage(giftResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                finXiangDetailView.onFinishloading();
                finXiangDetailView.onErrorMessage(msg);
            }
        });

    }
}
