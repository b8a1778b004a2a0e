/*
 * Outer wrapper; getInfoMap returns the CarMap, or null if it is unset.
 */
package com.taldario.weselife.entity;

public class CarResult {
	private CarMap infoMap;

	public CarMap getInfoMap() {
		return infoMap;
	}
	
}
