/*
 * Single callback that delivers a location result once one arrives.
 */
package com.taldario.weselife.android.locationa;

/**
 * 定位结果回调接口
 */
public interface OnGetLocationListener {
	void onGetLocation(MyLocation location);
}
