/*
 * Fetches payment parameters for a repair order, with one method for Alipay and one for WeChat
 * Pay, and reports them to a RepairPayParamView. Both methods start loading, build a callback,
 * send the request through NetTask, and in the callback end loading before they check the infoMap
 * flag. A flag of "1" passes infoMap's result to that channel's success method. Any other flag,
 * null included, passes infoMap's reason to onErrorMessage, and so do transport errors.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.RepairPayParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RepairPayParamPresenter {
    private RepairPayParamContract.RepairPayParamView repairPayParamView;
    public RepairPayParamPresenter(RepairPayParamContract.RepairPayParamView repairPayParamView){
        this.repairPayParamView = repairPayParamView;
    }

    public void getRepairPayParamAli(String repairOrderId, String orderType) {
        repairPayParamView.onLoading();
        ResultCallback<AliPayParamMap> resultCallback = new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap stringBaseEntity) {
                repairPayParamView.onFinishloading();
                // TextUtils.equals compares without throwing on a null flag; a null flag is not
                // equal to "1" and takes the error branch.
                if(TextUtils.equals(stringBaseEntity.getInfoMap().getFlag(), "1")){
                    repairPayParamView.getRepaireAliParamSuccessed(stringBaseEntity.getInfoMap().getResult());
                }else{
                    repairPayParamView.onErrorMessage(stringBaseEntity.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                repairPayParamView.onFinishloading();
                repairPayParamView.onErrorMessage(message);
            }
        };
        // The request is sent after onLoading and after the callback exists, so either callback
        // ends a loading state that has already begun.
        NetTask.getRepaireAliPayParam(repairOrderId, orderType, resultCallback);
    }

    /**
     * Same flow as getRepairPayParamAli, but the response is read as a WXPayParamMap and its
     * result goes to getRepaireWXParamSuccessed.
     */
    public void getRepairPayParamWX(String repairOrderId, String orderType) {
        repairPayParamView.onLoading();
        ResultCallback<WXPayParamMap> resultCallback = new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap stringBaseEntity) {
                repairPayParamView.onFinishloading();
                if(TextUtils.equals(stringBaseEntity.getInfoMap().getFlag(), "1")){
                    repairPayParamView.getRepaireWXParamSuccessed(stringBaseEntity.getInfoMap().getResult());
                }else{
                    repairPayParamView.onErrorMessage(stringBaseEntity.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                repairPayParamView.onFinishloading();
                repairPayParamView.onErrorMessage(message);
            }
        };
        NetTask.getRepaireWxPayParam(repairOrderId, orderType, resultCallback);
    }
}
