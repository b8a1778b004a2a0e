/*
 * Generic form of the infoMap-plus-resultList layout that BannerMap spells out for one element
 * type.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class BaseListObject<T> {
	private BaseResultItem infoMap;
	private List<T> resultList;
	public BaseResultItem getInfoMap() {
		return infoMap;
	}
	public List<T> getResultList() {
		return resultList;
	}
	
}
