/*
 * Extends the base result item with one share description string.
 */
package com.taldario.weselife.entity;

public class ShareMap extends BaseResultItem{
	private String desc;

	public String getDesc() {
		return desc;
	}
	
}
