/*
 * Wraps the comment-template map under the infoMap field.
 */
package com.taldario.weselife.entity;

public class PinglunTextResult{
	private PinglunTextMap infoMap;

	public PinglunTextMap getInfoMap() {
		return infoMap;
	}
	
}
