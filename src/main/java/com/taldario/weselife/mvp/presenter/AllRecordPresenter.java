/*
 * Loads the full record history for a building and room through NetTask.getCardAllRecord and
 * passes it to the AllCardRecordView. The request is wrapped in onLoading and onFinishloading;
 * when the flag is "1" the whole info map, not a list, goes to getAllRecordSuccessed, otherwise
 * the server reason or the network error text is shown.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.RecordResult;
import com.taldario.weselife.mvp.contract.AllRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AllRecordPresenter {


    private AllRecordContract.AllCardRecordView allCardRecordView;

    public AllRecordPresenter(AllRecordContract.AllCardRecordView allCardRecordView) {
        this.allCardRecordView = allCardRecordView;
    }

    /**
     * loudongId and fangjianId are passed to NetTask as given; nothing here checks them for null
     * or empty.
     */
    public void getAllRecordList(String loudongId,String fangjianId)
    {
        allCardRecordView.onLoading();
        NetTask.getCardAllRecord(loudongId, fangjianId, new ResultCallback<RecordResult>() {
            @Override
            public void returnResult(RecordResult result) {
                allCardRecordView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    // The view receives the same info map whose flag was just checked.
                    allCardRecordView.getAllRecordSuccessed(result.getInfoMap());
                }
                else
                {
                    allCardRecordView.onFinishloading();
                    allCardRecordView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                allCardRecordView.onFinishloading();
                allCardRecordView.onErrorMessage(errorMessage);
            }
        });
    }

}
