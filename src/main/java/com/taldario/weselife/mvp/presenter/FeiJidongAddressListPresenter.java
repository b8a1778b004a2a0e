/*
 * Loads the FeiJidong address list for a session through NetTask.getFeijidongAddressList and hands
 * it to the view. Loading is opened before the call. It is closed first in both the reply and the
 * error callback, so the view shows data or a message only after loading ends.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.FeijidongAddressResult;
import com.taldario.weselife.mvp.contract.FeijidongAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class FeiJidongAddressListPresenter {

    private FeijidongAddressContract.FeijidongAddressView feijidongAddressView;

    public FeiJidongAddressListPresenter(FeijidongAddressContract.FeijidongAddressView feijidongAddressView) {
        this.feijidongAddressView = feijidongAddressView;
    }

    public void getFeiJidongAddress(String sessionId){
        feijidongAddressView.onLoading();
        NetTask.getFeijidongAddressList(sessionId, new ResultCallback<FeijidongAddressResult>() {
            @Override
            public void returnResult(FeijidongAddressResult result) {
                feijidongAddressView.onFinishloading();
                // On flag "1" the address list is read from the info map with getAddressList().
                // Any other flag, including a missing one, shows getReason() from the same map.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    feijidongAddressView.getFeijidongAddressSuccessed(result.getInfoMap().getAddressList());
                } else {
                    feijidongAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                feijidongAddressView.onFinishloading();
                feijidongAddressView.onErrorMessage(message);
            }
        });
    }
}
