/*
 * Top-level wrapper whose infoMap holds the LastRechargeMap fields.
 */
package com.taldario.weselife.entity;

public class LastRechargeResult {

	private LastRechargeMap infoMap;

	public LastRechargeMap getInfoMap() {
		return infoMap;
	}
	
}
