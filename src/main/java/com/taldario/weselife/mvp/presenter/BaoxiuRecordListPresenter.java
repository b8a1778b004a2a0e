/*
 * Fetches a user's list of BaoxiuRecord entries through NetTask.getBaoxiuRecordList and passes it
 * to the BaoxiuRecordListView. It follows the shared presenter cycle: onLoading before the
 * request, onFinishloading first in each callback, then getBaoxiuRecordListSuccessed for flag "1"
 * or onErrorMessage with the server reason or network error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaoxiuRecord;
import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.mvp.contract.BaoxiuListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BaoxiuRecordListPresenter {

    private BaoxiuListContract.BaoxiuRecordListView recordListView;

    public BaoxiuRecordListPresenter(BaoxiuListContract.BaoxiuRecordListView recordListView) {
        this.recordListView = recordListView;
    }

    /**
     * userId goes straight into the request; the presenter holds only the view, so repeated calls
     * each start their own loading cycle.
     */
    public void getBaoxiuRecords(String userId)
    {
        recordListView.onLoading();
        NetTask.getBaoxiuRecordList(userId, new ResultCallback<BaseListObject<BaoxiuRecord>>() {
            @Override
            public void returnResult(BaseListObject<BaoxiuRecord> object) {
                recordListView.onFinishloading();
                // The list from getResultList() is passed as-is; an empty list still counts as
                // success.
                if (TextUtils.equals(object.getInfoMap().getFlag(),"1"))
                {
                    recordListView.getBaoxiuRecordListSuccessed(object.getResultList());
                }
                else
                {
                    recordListView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                recordListView.onFinishloading();
                recordListView.onErrorMessage(errorMessage);
            }
        });
    }



}
