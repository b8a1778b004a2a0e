/*
 * Keeps a registry of location devices keyed by name: the list holds the device objects and the
 * set holds their names for quick membership checks.
 */
package com.taldario.weselife.android.locationa;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 设备管理类
 */
public class DeviceManager {
	public List<LocationDevice> deviceList = new ArrayList<LocationDevice>();
	public Set<String> deviceSet = new HashSet<String>();

	/**
	 * An unseen name is added to both collections; a known name only copies the enabled flag onto
	 * every listed device with that name.
	 */
	public synchronized void updateDevice(LocationDevice device) {
		if (!this.isDeviceExist(device.getDeviceName())) {
			deviceList.add(device);
			deviceSet.add(device.getDeviceName());
		} else {
			for (LocationDevice ld : deviceList) {
				if (ld.getDeviceName().equals(device.getDeviceName())) {
					ld.setEnable(device.isEnable());
				}
			}
		}
	}

	public List<LocationDevice> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(List<LocationDevice> deviceList) {
		this.deviceList = deviceList;
	}

	/**
	 * 判断设备是否存在
	 */
	public boolean isDeviceExist(String deviceName) {
		return deviceSet.contains(deviceName);
	}

	public synchronized void disableAllDevice() {
		for (int i=0;i<deviceList.size();i++) {
			deviceList.get(i).setEnable(false);
		}
		// Disabling first and then clearing both collections lets a later updateDevice register
		// the same names again.
		this.deviceList.clear();
		this.deviceSet.clear();
	}
}
