/*
 * Runs a parameterless update check through NetTask.checkUpdate and reports to the view given at
 * construction. onLoading precedes the call, and either callback first calls onFinishloading. Then
 * flag "1" hands the InfoMap to checkUpdateSuccessed, while any other flag, or a transport
 * failure, ends in onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.VersionResult;
import com.taldario.weselife.mvp.contract.VersionContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:版本更新
 */

public class VersionPresenter {
    private VersionContract.CheckVersionView checkVersionView;
    public VersionPresenter(VersionContract.CheckVersionView checkVersionView){
        this.checkVersionView=checkVersionView;
    }
    public void checkVersion(){
        checkVersionView.onLoading();
        NetTask.checkUpdate(new ResultCallback<VersionResult>() {
            @Override
            public void returnResult(VersionResult result) {
                checkVersionView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // The view receives the InfoMap, not the outer VersionResult, so the flag and
                    // reason travel with the data.
                    checkVersionView.checkUpdateSuccessed(result.getInfoMap());
                }else {
                    checkVersionView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                checkVersionView.onFinishloading();
                checkVersionView.onErrorMessage(errorMesage);
            }
        });

    }
}
