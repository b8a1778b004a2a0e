/*
 * Loads share content for a share id and reports it to a ShareContentView, with onLoading before
 * the request and onFinishloading in both callbacks. A flag of "1" counts as success, and every
 * other flag or failure becomes an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ShareContenContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ShareContentPresenter {
    private ShareContenContract.ShareContentView shareContentView;

    public ShareContentPresenter(ShareContenContract.ShareContentView shareContentView) {
        this.shareContentView = shareContentView;
    }

    public void getShareContent(String shareId) {
        shareContentView.onLoading();
        NetTask.getShareEntity(shareId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                shareContentView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // The whole EmptyResult is handed over, not a field of it, so the view reads
                    // what it needs itself.
                    shareContentView.getShareContentSuccessed(result);
                } else {
                    shareContentView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                shareContentView.onFinishloading();
                // The message from a transport failure is passed through untouched.
                shareContentView.onErrorMessage(msg);
            }
        });
    }
}
