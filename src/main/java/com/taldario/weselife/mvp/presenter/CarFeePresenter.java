/*
 * Requests car fee data for a car type, car order, phone and numeric type, and returns the
 * response to the fee view. The flow is onLoading, then NetTask.getCarFee. Either callback then
 * calls onFinishloading, followed by the success hook or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.FeeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CarFeePresenter {
    private FeeContract.FeeView feeView;

    public CarFeePresenter(FeeContract.FeeView feeView) {
        this.feeView = feeView;
    }

    public void getCarFee(String carType, String carOrder, String phone, int type) {
        feeView.onLoading();
        NetTask.getCarFee(carType, carOrder, phone, type, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                feeView.onFinishloading();
                // On flag "1" the view gets the whole EmptyResult and reads the fee from it
                // itself. Other flags show the server's reason.
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    feeView.getCarFeeSussecced(result);
                } else {
                    feeView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                feeView.onFinishloading();
                feeView.onErrorMessage(result);
            }
        });
    }
}
