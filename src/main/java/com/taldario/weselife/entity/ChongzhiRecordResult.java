/*
 * Outer wrapper holding a ChongzhiMap; read getInfoMap().getChongzhiList() to reach the records.
 */
package com.taldario.weselife.entity;

public class ChongzhiRecordResult {
	private ChongzhiMap infoMap;

	public ChongzhiMap getInfoMap() {
		return infoMap;
	}
}
