/*
 * Submits a detail address with its coordinate string through NetTask and reports the outcome to
 * the view. onLoading is called before the request, and onFinishloading is called before any
 * result or error is passed on. Success depends on the reply's info map flag being "1"; any other
 * flag sends the map's reason to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.SaveFeiJidongAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class SaveFeiJidongAddressPresenter {
    private SaveFeiJidongAddressContract.SaveFeiJidongAddressView saveFeiJidongAddressView;

    public SaveFeiJidongAddressPresenter(SaveFeiJidongAddressContract.SaveFeiJidongAddressView saveFeiJidongAddressView) {
        this.saveFeiJidongAddressView = saveFeiJidongAddressView;
    }

    public void saveFeiJidongAddress(String detailAddress,String lats) {
        saveFeiJidongAddressView.onLoading();
        NetTask.saveFeijidongAddress(detailAddress,lats, new ResultCallback<EmptyResult>() {

            public void returnResult(EmptyResult base) {
                saveFeiJidongAddressView.onFinishloading();
                // TextUtils.equals returns false for a null flag, so a missing flag is reported
                // through onErrorMessage with the map's reason.
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    saveFeiJidongAddressView.saveFeiJidongAddressSuccessed(base);
                } else {
                    saveFeiJidongAddressView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                saveFeiJidongAddressView.onFinishloading();
                saveFeiJidongAddressView.onErrorMessage(error);
            }
        });
    }
}
