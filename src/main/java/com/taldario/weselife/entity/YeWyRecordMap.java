/*
 * Holds the list of YeWuRecordEntity records on top of BaseResultItem; the list stays null until
 * it is assigned.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class YeWyRecordMap extends BaseResultItem{

	private List<YeWuRecordEntity> result;

	public List<YeWuRecordEntity> getResult() {
		return result;
	}
	
}
