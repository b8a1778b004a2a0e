/*
 * One payment record with an id, two addresses, a name, an amount and a date held as text, plus a
 * valid flag.
 */
package com.taldario.weselife.entity;

public class FeijidongcheRecordEntity {
	private String id;
	private String payAddress;
	private String parkingAddress;
	private String name;
	private String amount;
	private String date;
	/**
	 * valid is a primitive boolean, so an unset value reads as false rather than as missing.
	 */
	private boolean valid;
	public String getId() {
		return id;
	}
	public String getPayAddress() {
		return payAddress;
	}
	public String getParkingAddress() {
		return parkingAddress;
	}
	public String getName() {
		return name;
	}
	public String getAmount() {
		return amount;
	}
	public String getDate() {
		return date;
	}
	public boolean isValid() {
		return valid;
	}
	
	
}
