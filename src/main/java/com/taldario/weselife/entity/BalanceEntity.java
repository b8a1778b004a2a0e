/*
 * Holds a user id with a balance kept as text; the fixed serialVersionUID pins the serialized
 * form.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class BalanceEntity implements Serializable {
	
	private static final long serialVersionUID = -2447324225373845110L;
	private String userId;
	private String balance;
	public String getUserId() {
		return userId;
	}
	public String getBalance() {
		return balance;
	}
	
}
