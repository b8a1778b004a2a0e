/*
 * Wraps the gift package map under the infoMap field.
 */
package com.taldario.weselife.entity;

public class QueryLiBaoResult{
	private QeuryLibaoMap infoMap;

	public QeuryLibaoMap getInfoMap() {
		return infoMap;
	}
	
}
