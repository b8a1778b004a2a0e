/*
 * Serializable record holding ids for user, xiaoqu, house and room, four parts (person, country,
 * room, stamp) each with its own comment field, and a detail text. It also has a numeric status
 * and two time strings.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class YeWuRecordEntity implements Serializable {
	
    private static final long serialVersionUID = -6364831925567608026L;
	
	private String id;
	private String user_id;
	private String xiaoqu_id;
	private String house_id;
	private String room_id;
	private String person;
	private String country;
	private String room;
	private String stamp;
	private String detail;
	/**
	 * The only numeric field; an unset status reads 0, and its values are not interpreted here.
	 */
	private int status;
	/**
	 * dateTime and created_at are both time strings, kept side by side with no conversion between
	 * them.
	 */
	private String dateTime;
	private String created_at;
	/**
	 * Each *_comment field pairs with the part of the same prefix by name only; the class itself
	 * does not link them.
	 */
	private String person_comment;
	private String country_comment;
	private String room_comment;
	private String stamp_comment;
	
	public String getPerson() {
		return person;
	}
	public int getStatus() {
		return status;
	}
	public String getCountry() {
		return country;
	}
	public String getRoom() {
		return room;
	}
	public String getDetail() {
		return detail;
	}
	public String getPerson_comment() {
		return person_comment;
	}
	public String getCountry_comment() {
		return country_comment;
	}
	public String getRoom_comment() {
		return room_comment;
	}
	public String getXiaoqu_id() {
		return xiaoqu_id;
	}
	
	public String getHouse_id() {
		return house_id;
	}
	public String getRoom_id() {
		return room_id;
	}
	public String getUser_id() {
		return user_id;
	}
	
	public String getId() {
		return id;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getCreated_at() {
		return created_at;
	}
	public String getStamp() {
		return stamp;
	}
	public String getStamp_comment() {
		return stamp_comment;
	}
	
	
}
