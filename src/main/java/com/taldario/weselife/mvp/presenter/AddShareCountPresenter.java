/*
 * Sends a share-count request for keyCode through NetTask and relays the outcome to the
 * AddShareCountView. The call is bracketed by onLoading and by onFinishloading in both callbacks;
 * a reply whose flag equals "1" triggers AddShareCountSuccessed, while any other flag or a network
 * error ends in onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.AddShareCountContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AddShareCountPresenter {

    private AddShareCountContract.AddShareCountView addShareCountView;

    public AddShareCountPresenter(AddShareCountContract.AddShareCountView addShareCountView) {
        this.addShareCountView = addShareCountView;
    }

    public void addShareCount(String keyCode)
    {
        addShareCountView.onLoading();
        NetTask.addShareCount(keyCode, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                addShareCountView.onFinishloading();
                // A null or different flag fails the TextUtils.equals check, so it is shown as an
                // error using getReason().
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    addShareCountView.AddShareCountSuccessed(result);
                }
                else
                {
                    addShareCountView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                addShareCountView.onFinishloading();
                addShareCountView.onErrorMessage(errorMessage);
            }

        });
    }

}
