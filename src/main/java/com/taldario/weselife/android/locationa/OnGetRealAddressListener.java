/*
 * Callback that hands a new location result to the caller.
 */
package com.taldario.weselife.android.locationa;

public interface OnGetRealAddressListener {
	/**
	 * 当有新的定位结果返回时，通过该接口回调给用户。
	 */
	public void onGetRealAddress(MyLocation location);
}
