/*
 * Extends the base result item with one LibaoEntity held as giftPackageInfo.
 */
package com.taldario.weselife.entity;

public class QeuryLibaoMap extends BaseResultItem{
	private LibaoEntity giftPackageInfo;

	public LibaoEntity getGiftPackageInfo() {
		return giftPackageInfo;
	}
	
}
