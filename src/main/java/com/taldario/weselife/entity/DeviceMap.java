/*
 * Joins a DeviceEntity and a BalanceEntity on top of BaseResultItem. Because BaseResultItem is not
 * Serializable, Java serialization writes only the two fields declared here, and the inherited
 * fields come back as defaults.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class DeviceMap extends BaseResultItem implements Serializable{
	
	private static final long serialVersionUID = -252196855648395391L;
	private DeviceEntity deviceInfo;
	private BalanceEntity userBalanceInfo;
	public DeviceEntity getDeviceInfo() {
		return deviceInfo;
	}
	public BalanceEntity getUserBalanceInfo() {
		return userBalanceInfo;
	}
	
}
