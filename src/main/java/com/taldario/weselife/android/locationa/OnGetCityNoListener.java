/*
 * Callback that receives a city number as an int.
 */
package com.taldario.weselife.android.locationa;

public interface OnGetCityNoListener {

	void onGetCityNo(int cityNo);
}
