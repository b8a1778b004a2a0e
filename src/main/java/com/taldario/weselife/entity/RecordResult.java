/*
 * Wraps the RecordMap response under the infoMap field.
 */
package com.taldario.weselife.entity;

public class RecordResult{
	private RecordMap infoMap;

	public RecordMap getInfoMap() {
		return infoMap;
	}
	
}
