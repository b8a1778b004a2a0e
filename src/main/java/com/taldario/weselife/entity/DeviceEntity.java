/*
 * One device with an id, an address and a list of DevicePortInfo ports, serializable with a fixed
 * serialVersionUID.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class DeviceEntity implements Serializable{

	private static final long serialVersionUID = -3812006073737162615L;
	private String deviceId;
	private String address;
	/**
	 * The port list may be null when it is unset, so check it before iterating.
	 */
	private List<DevicePortInfo> chargeDevicePortInfoList;
	public String getDeviceId() {
		return deviceId;
	}
	public String getAddress() {
		return address;
	}
	public List<DevicePortInfo> getChargeDevicePortInfoList() {
		return chargeDevicePortInfoList;
	}
	
}
