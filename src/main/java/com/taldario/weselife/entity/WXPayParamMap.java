/*
 * Outer wrapper; the payment result is read as getInfoMap().getResult().
 */
package com.taldario.weselife.entity;

public class WXPayParamMap {
	private WXPayParaminfo infoMap;

	public WXPayParaminfo getInfoMap() {
		return infoMap;
	}
	
}
