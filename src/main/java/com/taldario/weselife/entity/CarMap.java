/*
 * Extends BaseResultItem with a car list, a parking list and several summary values held as text;
 * CarResult wraps it under infoMap.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class CarMap extends BaseResultItem{
	private List<CarEntity> carList;
	private List<ParkingEntity> parkingList;
	private String carType;
	private String address;
	private String endTime;
	private String feeType;
	/**
	 * remainCount is a String, so counting with it or comparing it needs a parse by the caller,
	 * and that parse fails on null.
	 */
	private String remainCount;
	private String sectName;
	
	public List<ParkingEntity> getParkingList() {
		return parkingList;
	}
	
	public List<CarEntity> getCarList() {
		return carList;
	}
	
	public String getCarType() {
		return carType;
	}
	public String getAddress() {
		return address;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getFeeType() {
		return feeType;
	}
	public String getRemainCount() {
		return remainCount;
	}
	public String getSectName() {
		return sectName;
	}
	
}
