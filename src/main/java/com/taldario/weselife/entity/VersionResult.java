/*
 * Outer wrapper; version records are read as getInfoMap().getVersion_info().
 */
package com.taldario.weselife.entity;

public class VersionResult {
	private VersionMap infoMap;

	public VersionMap getInfoMap() {
		return infoMap;
	}
}
