/*
 * Serializable search result that pairs a sale count text with the list of matching house entries,
 * returned as stored.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class SearchHouseResultListEntity implements Serializable{

	private static final long serialVersionUID = 1332459631215835519L;
	private String saleCountStr;
	private List<HouseListEntity> houseList;
	
	public String getSaleCountStr() {
		return saleCountStr;
	}
	public List<HouseListEntity> getHouseList() {
		return houseList;
	}
	
	
}
