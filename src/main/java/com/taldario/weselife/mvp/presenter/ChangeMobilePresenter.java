/*
 * Replaces a user's phone number on the server, given the old number, the new one and an SMS code,
 * and tells the view the result. changeMobile shows loading and calls NetTask.changeMobile. The
 * callback hides loading before acting on the flag.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UserChangeMobileContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ChangeMobilePresenter {
    private UserChangeMobileContract.UserChangeMobileView changeMobileView;


    public ChangeMobilePresenter(UserChangeMobileContract.UserChangeMobileView changeMobileView) {
        this.changeMobileView = changeMobileView;
    }

    /**
     * Old and new numbers are sent as given; equal or empty values are not checked here.
     */
    public void changeMobile(String oldPhone, String newPhone, String smsCode) {
        changeMobileView.onLoading();
        NetTask.changeMobile(oldPhone, newPhone, smsCode, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                changeMobileView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // Success hands over the whole EmptyResult, and the presenter keeps no record
                    // of the new number.
                    changeMobileView.changeMobileSuccessed(result);
                } else {
                    changeMobileView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // Transport errors are shown with their raw text.
                changeMobileView.onFinishloading();
                changeMobileView.onErrorMessage(result);
            }
        });
    }
}
