/*
 * Outer wrapper holding the GiftDetailMap under infoMap.
 */
package com.taldario.weselife.entity;

public class GiftResult {
	private GiftDetailMap infoMap;

	public GiftDetailMap getInfoMap() {
		return infoMap;
	}
	
}
