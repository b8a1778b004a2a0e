/*
 * Callback for new location fixes and for device on/off status text.
 */
package com.taldario.weselife.android.locationa;

public interface MyLocationListener {
    /**
     * 在发现新地址时调用该方法
     */
	void onLocationChanged(MyLocation location);

    /**
     * 在打开或关闭相关地址接收设备时，调用该方法
     */
	void onDeviceStatusChange(String statusText);
}
