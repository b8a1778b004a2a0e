/*
 * Sends a phone number and a registration id to the server through NetTask, then reports the
 * outcome to the view held since construction. Both callback paths call onFinishloading first.
 * They then call either the success hook or onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.BindJPushContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BindJPushPresenter {
    private BindJPushContract.BindJPushView bindJPushView;

    public BindJPushPresenter(BindJPushContract.BindJPushView bindJPushView) {
        this.bindJPushView = bindJPushView;
    }

    public void bindJPush(String phone, String regId) {
        NetTask.bindJPush(phone, regId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                bindJPushView.onFinishloading();
                // Only flag "1" reaches bindJPushSussecced. Any other flag, null included, shows
                // the reason sent with the result.
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    bindJPushView.bindJPushSussecced();
                } else {
                    bindJPushView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // The error string from the network layer is shown unchanged.
                bindJPushView.onFinishloading();
                bindJPushView.onErrorMessage(result);
            }
        });
    }
}
