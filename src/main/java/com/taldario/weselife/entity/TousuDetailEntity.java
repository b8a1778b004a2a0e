/*
 * Getter-only record of one complaint's details, reached through TousuMap.getInfoMap(). All nine
 * fields are strings, including complain_type, which TousuTypeEntity holds as an int.
 */
package com.taldario.weselife.entity;

public class TousuDetailEntity {
	private String order_sn;
	private String reason;
	/**
	 * flag and reason are declared here beside the payload, since this class extends no base type.
	 */
	private String flag;
	private String create_time;
	private String order_address;
	private String complain_type;
	private String photo_desc;
	private String contact_info;
	private String order_desc;
	public String getOrder_sn() {
		return order_sn;
	}
	public String getReason() {
		return reason;
	}
	public String getFlag() {
		return flag;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getOrder_address() {
		return order_address;
	}
	public String getComplain_type() {
		return complain_type;
	}
	public String getPhoto_desc() {
		return photo_desc;
	}
	public String getContact_info() {
		return contact_info;
	}
	public String getOrder_desc() {
		return order_desc;
	}
	
	
	
}
