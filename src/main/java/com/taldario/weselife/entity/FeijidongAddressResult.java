/*
 * Outer wrapper holding the FeijidongAddressMap under infoMap.
 */
package com.taldario.weselife.entity;

public class FeijidongAddressResult {
	private FeijidongAddressMap infoMap;

	public FeijidongAddressMap getInfoMap() {
		return infoMap;
	}

	

}
