/*
 * Outer wrapper; records are read as getInfoMap().getResult(), a list held inside YeWyRecordMap.
 */
package com.taldario.weselife.entity;

public class YeWuRecordResult {

	private YeWyRecordMap infoMap;

	public YeWyRecordMap getInfoMap() {
		return infoMap;
	}
	
}
