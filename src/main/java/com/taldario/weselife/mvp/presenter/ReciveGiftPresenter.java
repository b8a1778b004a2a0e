/*
 * Sends picCode to NetTask.receiveGift, showing loading until a reply or an error arrives. On flag
 * "1", the info map goes to reciveSuccessed; otherwise its reason goes to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ReciveResult;
import com.taldario.weselife.mvp.contract.ReciveGiftContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ReciveGiftPresenter {
    private ReciveGiftContract.ReciveGiftView reciveGiftView;

    public ReciveGiftPresenter(ReciveGiftContract.ReciveGiftView reciveGiftView){
        this.reciveGiftView = reciveGiftView;
    }

    public void reciveGift(String picCode){
        reciveGiftView.onLoading();
        NetTask.receiveGift(picCode, new ResultCallback<ReciveResult>() {
            @Override
            public void returnResult(ReciveResult reciveResult) {
                reciveGiftView.onFinishloading();
                // Loading has already ended above, so both branches report with the indicator off.
                // A null flag compares unequal to "1" and reports the reason.
                if (TextUtils.equals(reciveResult.getInfoMap().getFlag(), "1")){
                    reciveGiftView.reciveSuccessed(reciveResult.getInfoMap());
                }else {
                    reciveGiftView.onErrorMessage(reciveResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                reciveGiftView.onFinishloading();
                reciveGiftView.onErrorMessage(reason);
            }
        });
    }
}
