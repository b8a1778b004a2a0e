/*
 * One shop with an int id, a name, a minimum price held as text and a nested list of
 * ChildServiceItemEntity items.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ChildServiceEntity {
	private int shop_id;
	private String shop_name;
	private String shop_min_price;
	private List<ChildServiceItemEntity> shop_itemDetails;
	/**
	 * ismyself is a String, not a boolean, so callers compare its text value.
	 */
	private String ismyself;
	public int getShop_id() {
		return shop_id;
	}
	public String getIsmyself() {
		return ismyself;
	}
	public String getShop_min_price() {
		return shop_min_price;
	}
	public String getShop_name() {
		return shop_name;
	}
	public List<ChildServiceItemEntity> getShop_itemDetails() {
		return shop_itemDetails;
	}
	
}
