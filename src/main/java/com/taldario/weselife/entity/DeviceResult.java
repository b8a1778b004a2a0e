/*
 * Outer wrapper; getInfoMap().getDeviceInfo() reaches the DeviceEntity.
 */
package com.taldario.weselife.entity;

public class DeviceResult {
	private DeviceMap infoMap;

	public DeviceMap getInfoMap() {
		return infoMap;
	}
}
