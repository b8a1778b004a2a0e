/*
 * Serializable summary row for a complaint: order number, description, type and creation time. Its
 * latest processing status is kept in two forms, a raw string and a descriptive string.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class TousuEntity implements Serializable{


	private static final long serialVersionUID = -5543364902945605469L;
	private String create_time;
	private String order_desc;
	private String process_latest_status;
	private String type;
	private String order_sn;
	/**
	 * Stored as its own string next to process_latest_status; nothing here derives one from the
	 * other.
	 */
	private String process_latest_status_chinese_desc;
	
	public String getCreate_time() {
		return create_time;
	}
	public String getOrder_desc() {
		return order_desc;
	}
	public String getProcess_latest_status() {
		return process_latest_status;
	}
	public String getType() {
		return type;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public String getProcess_latest_status_chinese_desc() {
		return process_latest_status_chinese_desc;
	}
	

}
