/*
 * Outer wrapper whose infoMap holds a TypeResult with the complaint and repair type lists.
 */
package com.taldario.weselife.entity;

public class TypeMap {

	private TypeResult infoMap;

	public TypeResult getInfoMap() {
		return infoMap;
	}
	
}
