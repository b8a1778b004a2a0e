/*
 * One entry in a ChildServiceEntity list: an int id, a price held as text and a name.
 */
package com.taldario.weselife.entity;

public class ChildServiceItemEntity {
	private int item_id;
	private String item_price;
	private String item_name;
	public int getItem_id() {
		return item_id;
	}
	public String getItem_price() {
		return item_price;
	}
	public String getItem_name() {
		return item_name;
	}
	
}
