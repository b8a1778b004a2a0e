/*
 * Read-only user profile: village, street and door details, phone, nickname, avatar, password, two
 * token strings and a binding flag, reached through ThirdPartCheckResult.getInfoMap(). There are
 * no setters, so nothing in these methods assigns a field. Each one keeps its Java default until
 * it is set from outside them: null for the strings, false for the flag.
 */
package com.taldario.weselife.entity;

public class ThirdPartCheckEntiy extends BaseResultItem {

	private String apptoken;
	
	private String village_id;	
	private String token;
	private String sex;
	private String street_num_id;
	private String door_num_id;
	private String street_name;
	private String password;
	private String door_name;
	private String user_id;
	private String nickname;
	private String user_phone;
	private String village_name;
	private String head_portrait;
	/**
	 * A primitive, so an absent value reads as false rather than null; its getter is named
	 * isBind(), not getIsBind().
	 */
	private boolean isBind;
	
	public String getApptoken() {
		return apptoken;
	}
	public String getVillage_id() {
		return village_id;
	}
	public String getToken() {
		return token;
	}
	public String getSex() {
		return sex;
	}
	public String getStreet_num_id() {
		return street_num_id;
	}
	public String getDoor_num_id() {
		return door_num_id;
	}
	public String getStreet_name() {
		return street_name;
	}
	public String getPassword() {
		return password;
	}
	public String getDoor_name() {
		return door_name;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getNickname() {
		return nickname;
	}
	public String getUser_phone() {
		return user_phone;
	}
	public String getVillage_name() {
		return village_name;
	}
	public String getHead_portrait() {
		return head_portrait;
	}
	public boolean isBind() {
		return isBind;
	}
}
