/*
 * Carries the full detail record of one house listing: prices, size, layout, floor, fees, contact,
 * media links, coordinates, and nested lists of tags, facilities, extra pictures and other
 * listings. No constructor or setter assigns any field, so values only arrive from outside, by
 * reflection or Java deserialization, and are then read through the getters.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class HouseDetailsEntity implements Serializable{
    
	/**
	 * Java deserialization accepts a stored instance only when this number matches the class, so
	 * changing it makes older serialized copies unreadable.
	 */
	private static final long serialVersionUID = -7130406922952870391L;
	private String title;
    private String villageName;
    private String villageAndAddress;
    /**
     * Prices, size, floor and the other figures stay strings exactly as received, so no arithmetic
     * or unit conversion happens here and a caller needing numbers must parse them.
     */
    private String totalPrice;
    private String size;
    private String price;
    private String houseType;
    private String floor;
    private String direction;
    private String lift;
    private String saleTime;
    private String saleCountStr;
    /**
     * The only numeric field; it reads 0 when nothing filled it, which cannot be told apart from a
     * real id of 0.
     */
    private int villageId;
    private String usage;
    private String propertyFees;
    private String ownership;
    private String parkingFee;
    private String parkingSpaces;
    private String fitment;
    private String year;
    private String telephone;
    private String videoImage;
    private String videoUrl;
    private String checkinTime;
    private String otherFacility;
    private String householdChart;
    private String longitude;
    private String latitude;
    /**
     * The list fields stay null, not empty, when nothing fills them, so callers must check for
     * null before iterating.
     */
    private List<String> otherPicList;
    private List<HouseListTagEntity> tagList;
    private List<FacilityListEntity> facilityList;
    private List<HouseListEntity> otherHouseList;
	public String getLongitude() {
		return longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getParkingFee() {
		return parkingFee;
	}
	public String getCheckinTime() {
		return checkinTime;
	}
	public String getOtherFacility() {
		return otherFacility;
	}
	/**
	 * Like every list getter here, it returns the stored list itself, so changes a caller makes to
	 * it alter this entity.
	 */
	public List<FacilityListEntity> getFacilityList() {
		return facilityList;
	}
	public int getVillageId() {
		return villageId;
	}
	public String getTitle() {
        return title;
    }
    public String getVillageName() {
        return villageName;
    }
    public String getSaleCountStr() {
        return saleCountStr;
    }
    public String getTotalPrice() {
        return totalPrice;
    }
    public String getHouseType() {
        return houseType;
    }
    public String getSize() {
        return size;
    }
    public String getPrice() {
        return price;
    }
    public String getFloor() {
        return floor;
    }
    public String getSaleTime() {
        return saleTime;
    }
    public String getDirection() {
        return direction;
    }
    public String getYear() {
        return year;
    }
    public String getUsage() {
        return usage;
    }
    public String getOwnership() {
        return ownership;
    }
    public String getVillageAndAddress() {
        return villageAndAddress;
    }
    public String getLift() {
        return lift;
    }
    public String getPropertyFees() {
        return propertyFees;
    }
    public String getParkingSpaces() {
        return parkingSpaces;
    }
    public String getFitment() {
        return fitment;
    }
    public String getTelephone() {
        return telephone;
    }
    public String getVideoImage() {
        return videoImage;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public String getHouseholdChart() {
        return householdChart;
    }
    public List<HouseListEntity> getOtherHouseList() {
        return otherHouseList;
    }
    public List<HouseListTagEntity> getTagList() {
        return tagList;
    }
    public List<String> getOtherPicList() {
        return otherPicList;
    }
}
