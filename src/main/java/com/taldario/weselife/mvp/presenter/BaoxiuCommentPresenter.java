/*
 * Submits a score and text comment for the order named by repairNo through
 * NetTask.submitBaoxiuComment and reports the outcome to the BaoxiuCommentView. Loading is shown
 * before the request and cleared at the start of both callbacks; flag "1" calls
 * addBaoxiuCommentSuccessed with the raw result, anything else shows the server reason or the
 * network error.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.BaoxiuCommentContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BaoxiuCommentPresenter {
    private BaoxiuCommentContract.BaoxiuCommentView baoxiuCommentView;

    public BaoxiuCommentPresenter(BaoxiuCommentContract.BaoxiuCommentView baoxiuCommentView) {
        this.baoxiuCommentView = baoxiuCommentView;
    }

    /**
     * score and content are forwarded unchanged along with repairNo and sebumitId; no range or
     * emptiness checks happen here.
     */
    public void sumitCommentBaoxiu(String repairNo,String sebumitId,int score,String content)
    {
        baoxiuCommentView.onLoading();
        NetTask.submitBaoxiuComment(repairNo, sebumitId, score, content, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                baoxiuCommentView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    baoxiuCommentView.addBaoxiuCommentSuccessed(result);
                }
                else
                {
                    baoxiuCommentView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                baoxiuCommentView.onFinishloading();
                baoxiuCommentView.onErrorMessage(errorMessage);
            }
        });
    }
}
