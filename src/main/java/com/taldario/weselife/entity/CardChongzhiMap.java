/*
 * Carries two lists of the same CardChongzhiEntity type, cardChongZhiList and cardUseList, so one
 * entity shape serves both lists.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class CardChongzhiMap extends BaseResultItem{
	private List<CardChongzhiEntity> cardChongZhiList;
	private List<CardChongzhiEntity> cardUseList;
	public List<CardChongzhiEntity> getCardChongZhiList() {
		return cardChongZhiList;
	}
	public List<CardChongzhiEntity> getCardUseList() {
		return cardUseList;
	}
	
	
}
