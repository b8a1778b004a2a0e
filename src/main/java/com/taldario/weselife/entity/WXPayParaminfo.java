/*
 * Middle layer that puts the BaseResultItem base around a WXParamResult.
 */
package com.taldario.weselife.entity;

public class WXPayParaminfo extends BaseResultItem{
	private WXParamResult result;

	public WXParamResult getResult() {
		return result;
	}
	
}
