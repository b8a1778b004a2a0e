/*
 * Wrapper whose infoMap carries only the shared BaseResultItem fields and no list.
 */
package com.taldario.weselife.entity;

public class EmptyResult {
	private BaseResultItem infoMap;

	public BaseResultItem getInfoMap() {
		return infoMap;
	}
	
}
