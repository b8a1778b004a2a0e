/*
 * One record with a creation time, a pay method, an order number and three amounts, all Strings
 * read through getters; the fixed serialVersionUID pins its serialized form.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ChongzhiRecordEntity implements Serializable {

	private static final long serialVersionUID = -2262178819574599042L;
	private String createTime;
	private String payMethod;
	private String orderNumber;
	/**
	 * chongzhiAmount, sendAmount and remainAmount are separate texts, and no relation between them
	 * is checked here.
	 */
	private String chongzhiAmount;
	private String remainAmount;
	private String sendAmount;

	public String getChongzhiAmount() {
		return chongzhiAmount;
	}

	public String getRemainAmount() {
		return remainAmount;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getSendAmount() {
		return sendAmount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

}
