/*
 * Pairs a list of notification entries with the shared base result item.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class NewsMap {

	private List<NewItemEntity> resultList;
	private BaseResultItem infoMap;

	public BaseResultItem getInfoMap() {
		return infoMap;
	}
	public List<NewItemEntity> getResultList() {
		return resultList;
	}

}
