/*
 * Looks up a device by its code within a session and hands the reply's info map to the view.
 * onLoading comes before the request. Each callback calls onFinishloading before it gives the view
 * either the data or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.DeviceResult;
import com.taldario.weselife.mvp.contract.DevicePortContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DevicePortPresenter {
    private DevicePortContract.DevicePortView devicePortView;

    public DevicePortPresenter(DevicePortContract.DevicePortView devicePortView) {
        this.devicePortView = devicePortView;
    }

    public void getDevicePort(String sessionId, String deviceCode) {
        devicePortView.onLoading();
        NetTask.getDevicePort(sessionId, deviceCode, new ResultCallback<DeviceResult>() {
            @Override
            public void returnResult(DeviceResult result) {
                devicePortView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // On success the info map object itself is passed on, not a list taken from
                    // it, so the view reads whatever port fields it needs directly.
                    devicePortView.getDevicePortSuccessed(result.getInfoMap());
                } else {
                    devicePortView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                devicePortView.onFinishloading();
                devicePortView.onErrorMessage(message);
            }
        });
    }
}
