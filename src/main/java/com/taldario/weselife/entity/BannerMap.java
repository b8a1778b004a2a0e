/*
 * Groups a list of BannerItemEntity with a BaseResultItem under infoMap; HomeMap holds one of
 * these as banner_map.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class BannerMap {
	private BaseResultItem infoMap;
	private List<BannerItemEntity> resultList;
	public BaseResultItem getInfoMap() {
		return infoMap;
	}
	public List<BannerItemEntity> getResultList() {
		return resultList;
	}
	
}
