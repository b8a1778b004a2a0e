/*
 * Holds one house-viewing appointment: status code, house id, village and address, the two
 * requested times and the confirmed time, phone, expired and cancelled flags, a type string,
 * coordinates and the embedded HouseListEntity summary.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class LookHouseRecordEntity implements Serializable {


    private static final long serialVersionUID = -655422874213449212L;
    //状态码
    private int     state;
    //房间id
    private int     houseId;
    //小区名
    private String  villageName;
    //房间详细地址
    private String  address;
    //第一次预约时间
    private String  firstTimeStr;
    //第二次预约时间
    private String  secondTimeStr;
		//确认预约时间
    private String  confirmTimeStr;
    //联系方式
    private String  telephone;
    //是否已失效
    private boolean  expired;
    /**
     * The only field with an initializer, so a normally constructed record returns an empty string
     * rather than null from getType until something overwrites it.
     */
    private String  type = "";
    //是否已经取消
    private boolean cancelled;
    
    public String getLongitude() {
		return longitude;
	}
	

	public String getLatitude() {
		return latitude;
	}


	/**
	 * Coordinates are kept as strings and are null when absent, so a map consumer must check and
	 * parse them.
	 */
	private String longitude;
    private String latitude;
    /**
     * Returns as stored; null when no summary was filled in.
     */
    private HouseListEntity houseSearchResponse;
	

	public boolean isExpired() {
		return expired;
	}

	public boolean isCancelled() {
		return cancelled;
	}


	public int getHouseId() {
        return houseId;
    }

    public int getState() {
        return state;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getAddress() {
        return address;
    }

    public String getFirstTimeStr() {
        return firstTimeStr;
    }

    public String getSecondTimeStr() {
        return secondTimeStr;
    }
    
    public String getConfirmTimeStr() {
        return confirmTimeStr;
    }

    public String getTelephone() {
        return telephone;
    }
    public String getType() {
		return type;
	}

	public HouseListEntity getHouseSearchResponse() {
		return houseSearchResponse;
	}

}
