/*
 * Holds one address record as read-only values: the class declares no setters and its constructor
 * sets nothing, so every field stays null or 0 unless it is filled by means that write private
 * fields directly. Being Serializable, an instance can travel whole through Java serialization.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable{
	private String id;
	private String user_id;
	private String xiaoqu_id;
	private String xiaoqu_name;
	private String house_id;
	private String house_name;
	private String room_id;
	private String room_name;
	private String detail;
	private int type;
	private int is_default;//	0:不是，1：是
	private String pay_id;//	支付用的id
	/**
	 * Stored as text rather than an int, unlike is_default, so callers must compare it against the
	 * string form of the flag.
	 */
	private String can_pay;//	0:不能，1：可以
	

	public AddressEntity() {
		super();
	}

	public String getId() {
		return id;
	}
	
	public String getUser_id() {
		return user_id;
	}
	public String getXiaoqu_id() {
		return xiaoqu_id;
	}
	public String getXiaoqu_name() {
		return xiaoqu_name;
	}
	public String getHouse_id() {
		return house_id;
	}
	public String getRoom_id() {
		return room_id;
	}
	public  String getDetail() {
		return detail;
	}
	public int getType() {
		return type;
	}
	public int getIs_default() {
		return is_default;
	}
	public String getPay_id() {
		return pay_id;
	}
	public String getCan_pay() {
		return can_pay;
	}
	public String getHouse_name() {
		return house_name;
	}
	public String getRoom_name() {
		return room_name;
	}
}
