/*
 * Extends the base result item with the full list of record entries.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class RecordMap extends BaseResultItem{
	private List<RecordEntity> allRecordList;

	public List<RecordEntity> getAllRecordList() {
		return allRecordList;
	}
    
    
}
