/*
 * Adds the last charging session's fields to BaseResultItem's content: duration, address, start
 * and end times, port and device ids, and power used, all as unparsed strings.
 */
package com.taldario.weselife.entity;

public class LastRechargeMap extends BaseResultItem{

	private String duration;
	private String address;
	private String end_time;
	private String startTime;
	private String portId;
	private String deviceId;
	private String costPower;
	
	public String getDuration() {
		return duration;
	}
	public String getAddress() {
		return address;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getStartTime() {
		return startTime;
	}
	public String getPortId() {
		return portId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getCostPower() {
		return costPower;
	}

	
}
