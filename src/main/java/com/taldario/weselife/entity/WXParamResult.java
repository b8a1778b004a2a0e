/*
 * Payment parameter result holding a WXPayParam object, a url, a JSON string, and an error code
 * and message. All of them are read through getters only.
 */
package com.taldario.weselife.entity;

public class WXParamResult {
	private WXPayParam payParam;
	private String url;
	private String pbJson;
	private String errorCode;
	private String errorMsg;
	public WXPayParam getPayParam() {
		return payParam;
	}
	public String getUrl() {
		return url;
	}
	public String getPbJson() {
		return pbJson;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	
}
