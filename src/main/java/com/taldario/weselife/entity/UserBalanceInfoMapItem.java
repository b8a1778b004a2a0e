package com.taldario.weselife.entity;

/**
 * Balance response body: the balance, a paging indicator, a token, and flag and reason fields, all
 * kept as strings.
 */
public class UserBalanceInfoMapItem {
	private String reason;
	/**
	 * A string, not a boolean, so whether more pages exist has to be decided by comparing text.
	 */
	private String hasNextPage;
	private String userBalance;
	private String flag;
	private String token;
	public String getReason() {
		return reason;
	}
	public String getFlag() {
		return flag;
	}
	public String getHasNextPage() {
		return hasNextPage;
	}
	public String getUserBalance() {
		return userBalance;
	}
	public String getToken() {
		return token;
	}
}
