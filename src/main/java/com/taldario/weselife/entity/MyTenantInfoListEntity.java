/*
 * Holds one tenancy record as a serializable value. The state is the only field with a setter, so
 * it is the one value callers can change after the object is filled.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class MyTenantInfoListEntity implements Serializable{

	private static final long serialVersionUID = -2214215188404465931L;
	private String price;
	private String title;
	private int tenantId;
	private String endTime;
	private String startTime;
	private int state;
	private String stateDesc;
	private int houseId;
	
	public int getTenantId() {
		return tenantId;
	}
	public int getHouseId(){
		return houseId;
	}
	/**
	 * Changes only the numeric code, so stateDesc is not updated to match.
	 */
	public void setState(int state){
		this.state = state;
	}
	public int getState() {
		return state;
	}
	public String getTitle() {
		return title;
	}
	public String getPrice() {
		return price;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getStateDesc() {
		return stateDesc;
	}
	
	
}
