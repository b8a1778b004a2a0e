/*
 * Every field is a String, even totalAmount and success, so callers must parse numbers and flags
 * themselves. Nothing in the class sets a field, so each stays null until it is filled from
 * outside.
 */
package com.taldario.weselife.entity;

/**
 * 支付宝支付参数
 *
 */
public class AliPayParam {
	private String code;
	private String msg;
	private String subCode;
	private String subMsg;
	private String body;
	private String params;
	private String outTradeNo;
	private String sellerId;
	/**
	 * The amount is kept as text; converting it to a number is left to the caller, and a null or
	 * malformed value is not checked here.
	 */
	private String totalAmount;
	private String tradeNo;
	private String success;
	private String errorCode;
	
	public String getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	public String getSubCode() {
		return subCode;
	}
	public String getSubMsg() {
		return subMsg;
	}
	public String getBody() {
		return body;
	}
	public String getParams() {
		return params;
	}
	public String getOutTradeNo() {
		return outTradeNo;
	}
	public String getSellerId() {
		return sellerId;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public String getTradeNo() {
		return tradeNo;
	}
	public String getSuccess() {
		return success;
	}
	public String getErrorCode() {
		return errorCode;
	}
	
	
}
