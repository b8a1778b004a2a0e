/*
 * Adds a list of ChongzhiRecordEntity to the shared BaseResultItem fields.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ChongzhiMap extends BaseResultItem {
	private List<ChongzhiRecordEntity> chongzhiList;

	public List<ChongzhiRecordEntity> getChongzhiList() {
		return chongzhiList;
	}
}
