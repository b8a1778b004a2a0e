/*
 * Mutable user profile on top of BaseResultItem: login tokens, registration time, member card,
 * sex, village, street and door parts of the address, phone, nickname, avatar and first-login
 * markers. Every field has both a getter and a setter, so an instance can be filled or changed
 * field by field after it is created. Each setter just stores its argument, null included, with no
 * trimming or checks.
 */
package com.taldario.weselife.entity;

public class UserInfo extends BaseResultItem{

	/**
	 * apptoken and token are separate fields, so setting one leaves the other unchanged.
	 */
	private String apptoken;
	public String getApptoken() {
		return apptoken;
	}
	
	public void setApptoken(String apptoken) {
		this.apptoken = apptoken;
	}

	private String village_id;
	private String reg_time;
	private String member_card;
	/**
	 * Kept as free text; nothing here limits its values.
	 */
	private String sex;
	private String street_num_id;
	private String door_num_id;
	private String street_name;
	private String token;
	/**
	 * isFirst and isInvitedFirstLogin are strings, not booleans, so their values must be compared
	 * as text; an unset one reads null, not false.
	 */
	private String isFirst;
	private String door_name;
	private String user_id;
	private String isInvitedFirstLogin;
	private String nickname;
	private String user_phone;
	private String village_name;
	private String head_portrait;
	public void setReg_time(String reg_time) {
		this.reg_time = reg_time;
	}
	public void setVillage_id(String village_id) {
		this.village_id = village_id;
	}
	public void setMember_card(String member_card) {
		this.member_card = member_card;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setStreet_num_id(String street_num_id) {
		this.street_num_id = street_num_id;
	}
	public void setDoor_num_id(String door_num_id) {
		this.door_num_id = door_num_id;
	}
	public void setStreet_name(String street_name) {
		this.street_name = street_name;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setIsFirst(String isFirst) {
		this.isFirst = isFirst;
	}
	public void setDoor_name(String door_name) {
		this.door_name = door_name;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setIsInvitedFirstLogin(String isInvitedFirstLogin) {
		this.isInvitedFirstLogin = isInvitedFirstLogin;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}
	public void setVillage_name(String village_name) {
		this.village_name = village_name;
	}
	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}
	public String getReg_time() {
		return reg_time;
	}
	public String getVillage_id() {
		return village_id;
	}
	public String getMember_card() {
		return member_card;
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
	public String getToken() {
		return token;
	}
	public String getIsFirst() {
		return isFirst;
	}
	public String getDoor_name() {
		return door_name;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getIsInvitedFirstLogin() {
		return isInvitedFirstLogin;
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
	
}
