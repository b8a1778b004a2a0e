/*
 * Top-level wrapper whose infoMap holds the package list.
 */
package com.taldario.weselife.entity;

public class LibaoResult {

	private LibaoMap infoMap;

	public LibaoMap getInfoMap() {
		return infoMap;
	}
	
}
