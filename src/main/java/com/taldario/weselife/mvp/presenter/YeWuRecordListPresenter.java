/*
 * Fetches the YeWu record list for one user: it shows loading, calls NetTask, and on return ends
 * loading before reporting. A flag of "1" in the info map passes its result straight to the view;
 * any other flag sends the reason text, and transport errors send their message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.YeWuRecordResult;
import com.taldario.weselife.mvp.contract.YeWuRecordListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class YeWuRecordListPresenter {
    private YeWuRecordListContract.YeWuRecordListView yeWuRecordListView;

    public YeWuRecordListPresenter(YeWuRecordListContract.YeWuRecordListView yeWuRecordListView) {
        this.yeWuRecordListView = yeWuRecordListView;
    }

    /**
     * Only the user id is sent; there are no paging values, so the whole list comes back in one
     * call.
     */
    public void getYewuRecordList(String userId){
        yeWuRecordListView.onLoading();
        NetTask.getYeWuRecordList(userId, new ResultCallback<YeWuRecordResult>() {
            @Override
            public void returnResult(YeWuRecordResult object) {
                yeWuRecordListView.onFinishloading();
                if(TextUtils.equals(object.getInfoMap().getFlag(), "1")){
                    // Here the info map's result itself is the record list, with no further
                    // unwrapping.
                    yeWuRecordListView.getYeWuRecordListSuccessed(object.getInfoMap().getResult());
                }else {
                    yeWuRecordListView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                yeWuRecordListView.onFinishloading();
                yeWuRecordListView.onErrorMessage(message);
            }
        });
    }
}
