/*
 * Wraps the RecommentMap response under the infoMap field.
 */
package com.taldario.weselife.entity;

public class RecommentResult{
	private RecommentMap infoMap;

	public RecommentMap getInfoMap() {
		return infoMap;
	}
}
