/*
 * Wraps the ShareMap response under the infoMap field.
 */
package com.taldario.weselife.entity;

public class ShareResult{
	private ShareMap infoMap;

	public ShareMap getInfoMap() {
		return infoMap;
	}
	
}
