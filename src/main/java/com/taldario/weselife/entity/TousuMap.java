/*
 * Outer wrapper holding a single TousuDetailEntity under infoMap.
 */
package com.taldario.weselife.entity;

public class TousuMap {

	private TousuDetailEntity infoMap;

	public TousuDetailEntity getInfoMap() {
		return infoMap;
	}
	
}
