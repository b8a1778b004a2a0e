/*
 * Pairs a list of service node entries with the shared base result item.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ServiceMap {
	
	private List<ServiceItemEntity> resultList;
	private BaseResultItem infoMap;

	public List<ServiceItemEntity> getResultList() {
		return resultList;
	}

	public BaseResultItem getInfoMap() {
		return infoMap;
	}
	
}
