/*
 * Serializable, read-only summary of one service order in a list. It holds the order number, node,
 * repair type, description, expected price, creation time, edition and icon, plus the latest
 * status as both an integer code and text.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ServiceOrderEntity implements Serializable{

	private static final long serialVersionUID = -2884969170644442155L;
	private String repair_type;
	private String order_desc;
	private String expect_price;
	private String create_time;
	private String order_sn;
	private String node_name;
	/**
	 * Integer flag that reads zero when never set.
	 */
	private int isoperate;
	private String edition;
	private String process_latest_status_chinese_desc;
	private String item_icon;
	private String node_id;
	/**
	 * The code and the text in process_latest_status_chinese_desc are stored apart, so nothing
	 * here keeps them consistent.
	 */
	private int process_latest_status;
	public String getCreate_time() {
		return create_time;
	}
	public int getIsoperate() {
		return isoperate;
	}
	public String getRepair_type() {
		return repair_type;
	}
	public String getNode_name() {
		return node_name;
	}
	public String getEdition() {
		return edition;
	}
	public String getOrder_desc() {
		return order_desc;
	}
	public int getProcess_latest_status() {
		return process_latest_status;
	}
	public String getExpect_price() {
		return expect_price;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public String getProcess_latest_status_chinese_desc() {
		return process_latest_status_chinese_desc;
	}
	public String getItem_icon() {
		return item_icon;
	}
	public String getNode_id() {
		return node_id;
	}
	
	
	
}
