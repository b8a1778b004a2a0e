/*
 * Submits a praise through NetTask for userId, id, kindId and token, showing loading around the
 * request. When the flag is "1", the whole EmptyResult goes to praiseSuccessed; otherwise the info
 * map's reason is shown.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.PraiseContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class PraisePresenter {
    private PraiseContract.PraiseView praiseView;

    public PraisePresenter(PraiseContract.PraiseView praiseView){
        this.praiseView = praiseView;
    }

    public void praise(String userId,String id,String kindId,String token){
        praiseView.onLoading();
        NetTask.submitPraise(userId, id, kindId, token, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult emptyResult) {
                praiseView.onFinishloading();
                // TextUtils.equals treats a null flag as unequal, so that case falls through to
                // the error message.
                if (TextUtils.equals(emptyResult.getInfoMap().getFlag(), "1")){
                    // The full result object is passed on, not only its info map, unlike most
                    // sibling presenters.
                    praiseView.praiseSuccessed(emptyResult);
                }else {
                    praiseView.onErrorMessage(emptyResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                praiseView.onFinishloading();
                praiseView.onErrorMessage(reason);
            }
        });
    }
}
