/*
 * Nests DevicePortView, which receives a DeviceMap through getDevicePortSuccessed on top of
 * BaseView.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.DeviceMap;
import com.taldario.weselife.mvp.BaseView;

public interface DevicePortContract {
    interface DevicePortView extends BaseView{
        void getDevicePortSuccessed(DeviceMap deviceMap);
    }
}
