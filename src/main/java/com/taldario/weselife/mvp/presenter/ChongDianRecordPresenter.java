/*
 * Asks NetTask for the ChongDian charge record list of a session and reports it to the view.
 * onLoading runs before the request. Both callback paths call onFinishloading first, so the
 * loading state closes on every reply before the view gets the list or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ChongDianRecordResult;
import com.taldario.weselife.mvp.contract.ChongDianRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ChongDianRecordPresenter {

    private ChongDianRecordContract.ChongDianRecordView chongDianRecordView;

    public ChongDianRecordPresenter(ChongDianRecordContract.ChongDianRecordView chongDianRecordView) {
        this.chongDianRecordView = chongDianRecordView;
    }

    public void getChongDianRecord(String sessionId) {
        chongDianRecordView.onLoading();
        NetTask.getChongDianRecord(sessionId, new ResultCallback<ChongDianRecordResult>() {
            @Override
            public void returnResult(ChongDianRecordResult result) {
                chongDianRecordView.onFinishloading();
                // Only a flag of exactly "1" counts as success, and the charge record list comes
                // from the info map. Any other flag, including null, shows the server's reason.
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    chongDianRecordView.getChongDianRecordSuccessed(result.getInfoMap().getChargeRecordList());
                } else {
                    chongDianRecordView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                chongDianRecordView.onFinishloading();
                chongDianRecordView.onErrorMessage(message);
            }
        });
    }
}
