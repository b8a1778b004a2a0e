/*
 * Loads the recharge record list for a user, showing loading around the request. On flag "1" it
 * passes getChongzhiList from the info map to the view, and otherwise the reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ChongzhiRecordResult;
import com.taldario.weselife.mvp.contract.RechargeRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RechargeRecordPresenter {
    //充值记录
    private RechargeRecordContract.RechargeRecordView rechargeRecordView;
    /**
     * Keeps the view that every callback below reports to.
     */
    public RechargeRecordPresenter(RechargeRecordContract.RechargeRecordView rechargeRecordView){
        this.rechargeRecordView = rechargeRecordView;
    }

    //获取充值记录列表
    public void getRechargeRecord(String userId){
        // Loading starts before the request, and each callback ends it before it reports success
        // or failure.
        rechargeRecordView.onLoading();
        NetTask.getChongzhiRecordList(userId, new ResultCallback<ChongzhiRecordResult>() {
            @Override
            public void returnResult(ChongzhiRecordResult chongzhiRecordResult) {
                rechargeRecordView.onFinishloading();
                // TextUtils.equals returns false for a null flag, so that case reports the reason.
                // Only the list field of the info map is handed to
                // getChongzhiRecordListSuccesssed.
                if (TextUtils.equals(chongzhiRecordResult.getInfoMap().getFlag(), "1")){
                    rechargeRecordView.getChongzhiRecordListSuccesssed(chongzhiRecordResult.getInfoMap().getChongzhiList());
                }else {
                    rechargeRecordView.onErrorMessage(chongzhiRecordResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                rechargeRecordView.onFinishloading();
                rechargeRecordView.onErrorMessage(reason);
            }
        });
    }
}
