/*
 * Wraps the ReciveMap response under the infoMap field.
 */
package com.taldario.weselife.entity;

public class ReciveResult{
	private ReciveMap infoMap;

	public ReciveMap getInfoMap() {
		return infoMap;
	}
	
}
