/*
 * Wraps the RepairMap response under the infoMap field.
 */
package com.taldario.weselife.entity;

public class RepairResult{
	private RepairMap infoMap;

	public RepairMap getInfoMap() {
		return infoMap;
	}
	
}
