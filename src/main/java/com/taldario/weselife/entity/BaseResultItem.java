/*
 * Holds the common set of result fields that the map classes here extend, so each of them inherits
 * getters such as getHasNextPage, getReason and getFlag alongside its own lists. Fields left unset
 * stay null, false or 0, so callers must null-check each String they read.
 */
package com.taldario.weselife.entity;

public class BaseResultItem {
	private String image;
	private String url;
	private String title;
	private String content;
	/**
	 * price and real_price are separate text values; neither is parsed or compared here.
	 */
	private String price;
	private String endTimeStr;
	private boolean activity; // 活动
	private String new_app_liucheng_image;
	private String new_app_chengnuo_image;
	private String new_app_shuoming_image;
	private String userAccount;
	private int module_type;
	/**
	 * needPay (a String) and need_pay (a boolean) are separate fields with separate getters,
	 * getNeedPay and isNeed_pay, so reading one says nothing about the other.
	 */
	private String needPay;
	private String shuoming_image;
	private String chengnuo_image;
	private String liucheng_image;
	private String userBalance;
	private String img_name;
	private String order_sn;
	private boolean need_pay;
	/**
	 * hasNextPage is text, not a boolean, so paging code compares its string value rather than
	 * testing it directly.
	 */
	private String hasNextPage;
	private String reason;
	private String real_price;
	private String flag;
	
	public String getReal_price() {
		return real_price;
	}
	public boolean isNeed_pay() {
		return need_pay;
	}
	public boolean isActivity() {
		return activity;
	}
	public String getImage() {
		return image;
	}
	public String getTitle() {
		return title;
	}
	public String getContent() {
		return content;
	}
	public String getUrl() {
		return url;
	}
	
	public String getPrice() {
		return price;
	}
	public String getEndTimeStr() {
		return endTimeStr;
	}
	public String getNew_app_liucheng_image() {
		return new_app_liucheng_image;
	}
	public String getNew_app_chengnuo_image() {
		return new_app_chengnuo_image;
	}
	public String getNew_app_shuoming_image() {
		return new_app_shuoming_image;
	}
	public String getUserAccount() {
		return userAccount;
	}
	public int getModule_type() {
		return module_type;
	}
	
	public String getNeedPay() {
		return needPay;
	}
	
	public String getShuoming_image() {
		return shuoming_image;
	}
	public String getChengnuo_image() {
		return chengnuo_image;
	}
	public String getLiucheng_image() {
		return liucheng_image;
	}
	
	public String getUserBalance() {
		return userBalance;
	}
	
	public String getImg_name() {
		return img_name;
	}
	
	public String getOrder_sn() {
		return order_sn;
	}
	public String getHasNextPage() {
		return hasNextPage;
	}
	public String getReason() {
		return reason;
	}
	public String getFlag() {
		return flag;
	}
}
