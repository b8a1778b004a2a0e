/*
 * Deletes a user address by id through NetTask and tells the view the result. The view sees
 * onLoading, then onFinishloading on any reply. After that it gets either deleteAddressSuccessed
 * with the raw result, or onErrorMessage with the server reason or the transport message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.DeleteAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DeleteAddressPresenter {
    private DeleteAddressContract.DeleteAddressView deleteAddressView;

    public DeleteAddressPresenter(DeleteAddressContract.DeleteAddressView deleteAddressView){
        this.deleteAddressView = deleteAddressView;
    }

    public void deleteAddress(String sessionId, String userAddressId){
        deleteAddressView.onLoading();
        NetTask.deleteAddress(sessionId, userAddressId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                deleteAddressView.onFinishloading();
                // Success depends only on the flag string being "1". The result's info map is read
                // without a check, so it must be non-null here.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    deleteAddressView.deleteAddressSuccessed(result);
                } else {
                    deleteAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                deleteAddressView.onFinishloading();
                deleteAddressView.onErrorMessage(message);
            }
        });
    }
}
