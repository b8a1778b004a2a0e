/*
 * Serializable, getter-only record of owner and tenant confirmation state, with the time of each
 * confirmation plus record and facility text.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class TnantConfirmInfoResponseEntity implements Serializable{

	private static final long serialVersionUID = 5688950731836591700L;
	
	/**
	 * Both confirmation fields are int, so a missing value reads 0 rather than null; no meaning
	 * for the numbers is defined here.
	 */
	private int isOwnerConfirm;
	private int isTenantConfirm;
	private String ownerConfirmTime;
	private String tenantConfirmTime;
	private String record;
	private String facility;
	
	public int getIsOwnerConfirm() {
		return isOwnerConfirm;
	}
	public int getIsTenantConfirm() {
		return isTenantConfirm;
	}
	public String getOwnerConfirmTime() {
		return ownerConfirmTime;
	}
	public String getTenantConfirmTime() {
		return tenantConfirmTime;
	}
	public String getRecord() {
		return record;
	}
	public String getFacility() {
		return facility;
	}
}
