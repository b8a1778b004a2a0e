/*
 * Holds the full detail of one service order: order number, address and contact, booking time,
 * prices, status text, item and repair info, a list of item info lines and a list of repay
 * entries. Two booleans tell whether the repay and comment buttons should show. Every field is
 * private with a getter only, so the object is read-only once filled.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ServiceOrderDetailEntity {
	/**
	 * Prices here are strings, so comparing or summing them needs parsing first.
	 */
	private String discount_price;
	private String booking_type_desc;
	private String wangong_desc;
	private String contact_info;
	private String repair_img;
	private String real_price;
	private String order_desc;
	private String order_address;
	private String order_sn;
	private String repair_type;
	private String repair_type_desc;
	private String user_phone;
	private String shop_name;
	private String order_booking_time;
	private String expect_price;
	private String process_latest_status_chinese_desc;
	private String item_icon;
	private String reason;
	private String flag;
	private String create_time;
	/**
	 * Both lists stay null unless filled, and their getters return the stored list itself.
	 */
	private List<String> itemInfoList;
	private List<RepayEntity> repayList;
	/**
	 * Both button flags default to false when never assigned.
	 */
	private boolean showRepayButton;
	private boolean showCommentButton;
	/**
	 * Held as a string separate from real_price and discount_price; nothing here derives one from
	 * another.
	 */
	private String totalAmount;
	public boolean isShowCommentButton() {
		return showCommentButton;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public boolean isShowRepayButton() {
		return showRepayButton;
	}
	public List<RepayEntity> getRepayList() {
		return repayList;
	}
	public List<String> getItemInfoList() {
		return itemInfoList;
	}
	public String getReason() {
		return reason;
	}
	public String getFlag() {
		return flag;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getWangong_desc() {
		return wangong_desc;
	}
	public String getRepair_img() {
		return repair_img;
	}
	
	public String getDiscount_price() {
		return discount_price;
	}
	public String getOrder_booking_time() {
		return order_booking_time;
	}
	public String getContact_info() {
		return contact_info;
	}
	public String getReal_price() {
		return real_price;
	}
	public String getOrder_desc() {
		return order_desc;
	}
	public String getShop_name() {
		return shop_name;
	}
	public String getExpect_price() {
		return expect_price;
	}
	public String getProcess_latest_status_chinese_desc() {
		return process_latest_status_chinese_desc;
	}
	public String getBooking_type_desc() {
		return booking_type_desc;
	}
	public String getRepair_type_desc() {
		return repair_type_desc;
	}
	public String getRepair_type() {
		return repair_type;
	}
	public String getOrder_address() {
		return order_address;
	}
	public String getUser_phone() {
		return user_phone;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public String getItem_icon() {
		return item_icon;
	}
	
	
}
