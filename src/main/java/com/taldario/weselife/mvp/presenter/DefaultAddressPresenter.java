/*
 * Sends a session and an address id to NetTask.setDefaultAddress and reports the outcome to the
 * view. Loading opens before the request. It closes on every reply, whether success, server
 * refusal or transport error, before the view is told anything else.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.DefaultAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DefaultAddressPresenter {
    private DefaultAddressContract.DefaultAddressView defaultAddressView;

    public DefaultAddressPresenter(DefaultAddressContract.DefaultAddressView defaultAddressView){
        this.defaultAddressView = defaultAddressView;
    }

    public void setDefaultAddress(String sessionID, String userAddressId){
        defaultAddressView.onLoading();
        NetTask.setDefaultAddress(sessionID, userAddressId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                defaultAddressView.onFinishloading();
                // On flag "1" the whole EmptyResult goes to the view. Otherwise only the reason
                // text does, and result and its info map are read here without null checks.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    defaultAddressView.setDefaultAddressSuccessed(result);
                } else {
                    defaultAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                defaultAddressView.onFinishloading();
                defaultAddressView.onErrorMessage(message);
            }
        });
    }
}
