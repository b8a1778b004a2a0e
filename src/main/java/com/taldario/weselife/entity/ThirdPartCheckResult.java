/*
 * Outer wrapper whose only content is a ThirdPartCheckEntiy held under infoMap.
 */
package com.taldario.weselife.entity;

public class ThirdPartCheckResult {
	private ThirdPartCheckEntiy infoMap;

	public ThirdPartCheckEntiy getInfoMap() {
		return infoMap;
	}
	
}
