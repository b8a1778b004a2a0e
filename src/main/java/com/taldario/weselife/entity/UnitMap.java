/*
 * Middle layer between UnitData and UnitResult that puts the BaseResultItem base around the nested
 * result.
 */
package com.taldario.weselife.entity;

public class UnitMap extends BaseResultItem{

	private UnitResult result;

	public UnitResult getResult() {
		return result;
	}
	
}
