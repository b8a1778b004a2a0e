/*
 * Adds payList, a list of FeijidongcheRecordEntity, to the shared BaseResultItem fields.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class FeiJidongCheRecordMap extends BaseResultItem {
	private List<FeijidongcheRecordEntity> payList;

	public List<FeijidongcheRecordEntity> getPayList() {
		return payList;
	}
	
}
