/*
 * Requests the pinglun text for a user id and an id, and wraps the request in onLoading and
 * onFinishloading. When the info map's flag is "1", the whole map goes to the view; otherwise its
 * reason goes to onErrorMessage. Both the reply and the error callback end loading before
 * reporting.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.PinglunTextResult;
import com.taldario.weselife.mvp.contract.PinglunTextContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class PinglunTextPresenter {
    private PinglunTextContract.PinglunTextView pinglunTextView;

    public PinglunTextPresenter(PinglunTextContract.PinglunTextView pinglunTextView){
        this.pinglunTextView = pinglunTextView;
    }

    public void getPinglunText(String userId,String id){
        pinglunTextView.onLoading();
        NetTask.getPinglunText(userId, id, new ResultCallback<PinglunTextResult>() {
            @Override
            public void returnResult(PinglunTextResult pinglunTextResult) {
                pinglunTextView.onFinishloading();
                // A flag of "1" means success. Any other value, null included, routes the info
                // map's reason to onErrorMessage.
                if (TextUtils.equals(pinglunTextResult.getInfoMap().getFlag(), "1")){
                    // The whole info map is handed over rather than a single field, so the view
                    // reads whatever it needs from it.
                    pinglunTextView.getPinglunTextSuccessed(pinglunTextResult.getInfoMap());
                }else {
                    pinglunTextView.onErrorMessage(pinglunTextResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                pinglunTextView.onFinishloading();
                pinglunTextView.onErrorMessage(reason);
            }
        });
    }
}
