/*
 * Outer wrapper holding a UserBalanceInfoMapItem under infoMap.
 */
package com.taldario.weselife.entity;

public class UserBalanceEntry {
	private UserBalanceInfoMapItem infoMap;

	public UserBalanceInfoMapItem getInfoMap() {
		return infoMap;
	}
	
}
