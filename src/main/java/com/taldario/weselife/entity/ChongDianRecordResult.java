/*
 * Outer wrapper; getInfoMap returns the ChontdianRecordMap that holds chargeRecordList.
 */
package com.taldario.weselife.entity;

public class ChongDianRecordResult {
	private ChontdianRecordMap infoMap;

	public ChontdianRecordMap getInfoMap() {
		return infoMap;
	}

}
