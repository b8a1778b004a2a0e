/*
 * One entry of a service order's repayList: title, date time, reason, pay channel and amount, all
 * held as strings.
 */
package com.taldario.weselife.entity;

public class RepayEntity {

	private String title;
    private String dateTime;
    private String reason;
    private String payChannel;
    private String amount;
    
	public String getTitle() {
		return title;
	}
	public String getDateTime() {
		return dateTime;
	}
	public String getReason() {
		return reason;
	}
	public String getPayChannel() {
		return payChannel;
	}
	public String getAmount() {
		return amount;
	}
    
    
}
