/*
 * Outer wrapper holding the CardChongzhiMap under infoMap.
 */
package com.taldario.weselife.entity;

public class CardChongzhiResult {
	private CardChongzhiMap infoMap;

	public CardChongzhiMap getInfoMap() {
		return infoMap;
	}
	
}
