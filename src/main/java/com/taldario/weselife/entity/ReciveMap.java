/*
 * Extends the base result item with an integer type and a string gift id.
 */
package com.taldario.weselife.entity;

public class ReciveMap extends BaseResultItem{
	private int type;
	private String giftId;

	public int getType() {
		return type;
	}

	public String getGiftId() {
		return giftId;
	}
	
}
