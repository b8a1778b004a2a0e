/*
 * One card entry holding a user, a type, a time and several amounts. Every amount, including
 * sendAmount, remainAmount and costPower, is a String, so any arithmetic needs parsing by the
 * caller; the class neither parses nor checks them.
 */
package com.taldario.weselife.entity;

public class CardChongzhiEntity {
	private String userId;
	private String type;
	private String dateTime;
	private String amount;
	private String sendAmount;
	private String remainAmount;
	private String card_id;
	private String icon;
	private String costPower;
	public String getUserId() {
		return userId;
	}
	public String getType() {
		return type;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getAmount() {
		return amount;
	}
	public String getSendAmount() {
		return sendAmount;
	}
	public String getRemainAmount() {
		return remainAmount;
	}
	public String getCard_id() {
		return card_id;
	}
	public String getIcon() {
		return icon;
	}
	public String getCostPower() {
		return costPower;
	}
	
}
