/*
 * Loads the FeiJiDongChe record list for a session and passes it to the view. The view sees
 * onLoading before the request and onFinishloading on every reply. After that it gets either the
 * list or an error text taken from the server reason or the transport error.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.FeiJiDongCheRecordResult;
import com.taldario.weselife.mvp.contract.FeijidongCheRecordLsitContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class FeiJiDongCheRecordListPresenter {

    private FeijidongCheRecordLsitContract.FeijidongCheRecordListView feijidongCheRecordListView;

    public FeiJiDongCheRecordListPresenter(FeijidongCheRecordLsitContract.FeijidongCheRecordListView feijidongCheRecordListView) {
        this.feijidongCheRecordListView = feijidongCheRecordListView;
    }

    public void getFeijidongCheRecordList(String sessionId){
        feijidongCheRecordListView.onLoading();
        NetTask.getFeiJidongCheRecordList(sessionId, new ResultCallback<FeiJiDongCheRecordResult>() {
            @Override
            public void returnResult(FeiJiDongCheRecordResult result) {
                feijidongCheRecordListView.onFinishloading();
                // The list comes from getPayList() on the info map, not from an outer result list.
                // Any flag other than "1", including null, takes the error branch with
                // getReason().
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    feijidongCheRecordListView.getFeijidongCheRecordListSuccessed(result.getInfoMap().getPayList());
                } else {
                    feijidongCheRecordListView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                feijidongCheRecordListView.onFinishloading();
                feijidongCheRecordListView.onErrorMessage(message);
            }
        });
    }
}
