/*
 * Fetches the recommendation data with no arguments and hands the info map to the view when the
 * flag is "1", or its reason otherwise. This presenter makes no loading calls on any path.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.RecommentResult;
import com.taldario.weselife.mvp.contract.RecommentContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RecommentPresenter {
    private RecommentContract.RecommentView recommentView;

    public RecommentPresenter(RecommentContract.RecommentView recommentView){
        this.recommentView = recommentView;
    }

    public void getRecomment(){
        NetTask.getRecomment(new ResultCallback<RecommentResult>() {
            @Override
            public void returnResult(RecommentResult recommentResult) {
                // TextUtils.equals is null-safe, so a missing flag takes the error branch.
                if (TextUtils.equals(recommentResult.getInfoMap().getFlag(), "1")){
                    recommentView.getRecommentSuccessed(recommentResult.getInfoMap());
                }else {
                    recommentView.onErrorMessage(recommentResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                // Unlike the other presenters, this error path reports the reason without calling
                // onFinishloading.
                recommentView.onErrorMessage(reason);
            }
        });
    }
}
