/*
 * Serializable, read-only entry of a record list with icon, title, amount, balance, time, type and
 * costPower, all as strings, so amounts need parsing before any arithmetic.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class RecordEntity implements Serializable{

	private static final long serialVersionUID = 3022243694991249160L;
	private String icon;
	private String title;
	private String amount;
	private String balance;
	private String time;
	private String type;
	private String costPower;
	public String getAmount() {
		return amount;
	}
	public String getBalance() {
		return balance;
	}
	public String getIcon() {
		return icon;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public String getCostPower() {
		return costPower;
	}
	

	
}
