/*
 * Wraps one AddressMap under infoMap; getInfoMap returns null until that field is filled.
 */
package com.taldario.weselife.entity;

public class AdressResult {
	private AddressMap infoMap;

	public AddressMap getInfoMap() {
		return infoMap;
	}

}
