/*
 * Deletes one car by its userCarid through NetTask.deleteCarById and reports the outcome to the
 * view. Loading is opened before the request. It is closed first in both the reply and the error
 * callback, so the view never gets a success or error call while still loading.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.DeleteCarContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DeleteCarPresenter {

    private DeleteCarContract.DeleteCarView deleteCarView;

    public DeleteCarPresenter(DeleteCarContract.DeleteCarView deleteCarView) {
        this.deleteCarView = deleteCarView;
    }

    public void deleteCayById(String sessionId, String userCarid){
        deleteCarView.onLoading();
        NetTask.deleteCarById(sessionId, userCarid, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                deleteCarView.onFinishloading();
                // A flag of "1" passes the whole EmptyResult to deleteCarSuccessed. Any other
                // value, including null, shows getReason() from the same info map.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    deleteCarView.deleteCarSuccessed(result);
                } else {
                    deleteCarView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                deleteCarView.onFinishloading();
                deleteCarView.onErrorMessage(message);
            }
        });
    }
}
