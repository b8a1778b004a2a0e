/*
 * Outer wrapper; unit rows are read as getInfoMap().getResult().getData().
 */
package com.taldario.weselife.entity;

public class UnitData {

	private UnitMap infoMap; 
	
	public UnitMap getInfoMap() {
		return infoMap;
	}
	
}
