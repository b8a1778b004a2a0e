/*
 * Adds chargeRecordList, a list of ChongDianRecordEntity, to the shared BaseResultItem fields;
 * ChongDianRecordResult wraps it.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ChontdianRecordMap extends BaseResultItem {
	private List<ChongDianRecordEntity> chargeRecordList;

	public List<ChongDianRecordEntity> getChargeRecordList() {
		return chargeRecordList;
	}
	
}
