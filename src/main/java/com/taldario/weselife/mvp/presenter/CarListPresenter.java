/*
 * Loads the car list for a phone and token and gives it to the view. getCarList opens loading and
 * calls NetTask.getCarList. The callback closes loading before acting on the info map's flag.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.CarResult;
import com.taldario.weselife.mvp.contract.CarListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CarListPresenter {
    private CarListContract.CarListView carListView;

    public CarListPresenter(CarListContract.CarListView carListView) {
        this.carListView = carListView;
    }

    public void getCarList(String phone, String token) {
        carListView.onLoading();
        NetTask.getCarList(phone, token, new ResultCallback<CarResult>() {
            @Override
            public void returnResult(CarResult result) {
                carListView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // Success passes the info map itself rather than the whole CarResult, so the
                    // view reads its contents from that map.
                    carListView.getCarListSuccessed(result.getInfoMap());
                } else {
                    carListView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String result) {
                // Network errors end loading and show the raw error string.
                carListView.onFinishloading();
                carListView.onErrorMessage(result);
            }
        });
    }
}
