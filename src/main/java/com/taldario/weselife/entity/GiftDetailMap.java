/*
 * Adds point and gift counts as ints, a gift text and a canReceiveGift flag to BaseResultItem;
 * unset ints read as 0 and the flag reads as false.
 */
package com.taldario.weselife.entity;

public class GiftDetailMap extends BaseResultItem{
	private int point;
	private int giftCount;
	private String gift;
	private boolean canReceiveGift;
	public boolean isCanReceiveGift() {
		return canReceiveGift;
	}
	public String getGift() {
		return gift;
	}
	public int getGiftCount() {
		return giftCount;
	}
	public int getPoint() {
		return point;
	}
	
}
