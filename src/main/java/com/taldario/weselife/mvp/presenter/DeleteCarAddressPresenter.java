/*
 * Sends a delete request for the given user address id through NetTask.deleteCarAddress and
 * reports back to the view. onLoading runs before the call. In both callbacks onFinishloading
 * comes first, then either deleteSuccessed with the raw result or onErrorMessage with a text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.DeleteCarAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DeleteCarAddressPresenter {

    private DeleteCarAddressContract.DeleteCarAddressView deleteCarAddressView;

    public DeleteCarAddressPresenter(DeleteCarAddressContract.DeleteCarAddressView deleteCarAddressView) {
        this.deleteCarAddressView = deleteCarAddressView ;
    }

    public void deleteCarAddress(String sessionId, String userAddressId){
        deleteCarAddressView.onLoading();
        NetTask.deleteCarAddress(sessionId, userAddressId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                deleteCarAddressView.onFinishloading();
                // TextUtils.equals makes a null flag fail this test, so the server's reason is
                // shown instead. Only "1" leads to deleteSuccessed.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    deleteCarAddressView.deleteSuccessed(result);
                } else {
                    deleteCarAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                deleteCarAddressView.onFinishloading();
                deleteCarAddressView.onErrorMessage(message);
            }
        });
    }
}
