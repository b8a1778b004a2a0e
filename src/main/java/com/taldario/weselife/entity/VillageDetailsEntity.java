/*
 * Serializable detail record for one village: address and traffic text, sale and rent counts,
 * building and household totals, prices, greening and volume ratios, and property fees and
 * company. It also holds a contact phone, picture and video links, coordinates, and three lists of
 * nearby places. Counts, prices, ratios and coordinates are all strings, so any arithmetic or map
 * use needs parsing first, and an unset value reads null. Only villageId is numeric, and it reads
 * 0 when unset.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class VillageDetailsEntity implements Serializable{
	
	private static final long serialVersionUID = -5224541980585992235L;
	private int villageId;
	private String villageName;
	private String villageAddress;
	private String villageTraffic;
	private String saleCount;
	private String rentCount;
	private String totalBuildingCount;
	private String totalHouseholds;
	private String referencePriceMonth;
	private String referencePrice;
	private String greeningRate;
	private String volumeRatio;
	private String propertyFees;
	private String hydropowerType;
	private String year;
	private String propertyCompany;
	private String contactTel;
	private List<String> otherPicList;
	private String videoImage;
	private String videoUrl;
	private String latitude;
	private String longitude;
	/**
	 * Hospitals, schools and traffic points all use the HospitalList type, so each entry carries
	 * only a name and a distance string.
	 */
	private List<HospitalList> hospitalList;
	private List<HospitalList> schoolList;
	private List<HospitalList> trafficList;
	public String getVideoImage() {
		return videoImage;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public List<String> getOtherPicList() {
		return otherPicList;
	}
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getContactTel() {
		return contactTel;
	}
	public int getVillageId() {
		return villageId;
	}
	public String getVillageName() {
		return villageName;
	}
	public String getVillageAddress() {
		return villageAddress;
	}
	public String getVillageTraffic() {
		return villageTraffic;
	}
	public String getSaleCount() {
		return saleCount;
	}
	public String getRentCount() {
		return rentCount;
	}
	public String getTotalBuildingCount() {
		return totalBuildingCount;
	}
	public String getTotalHouseholds() {
		return totalHouseholds;
	}
	public String getReferencePriceMonth() {
		return referencePriceMonth;
	}
	public String getReferencePrice() {
		return referencePrice;
	}
	public String getGreeningRate() {
		return greeningRate;
	}
	public String getVolumeRatio() {
		return volumeRatio;
	}
	public String getHydropowerType() {
		return hydropowerType;
	}
	public String getYear() {
		return year;
	}
	public String getPropertyFees() {
		return propertyFees;
	}
	public String getPropertyCompany() {
		return propertyCompany;
	}
	public List<HospitalList> getHospitalList() {
		return hospitalList;
	}
	public List<HospitalList> getSchoolList() {
		return schoolList;
	}
	public List<HospitalList> getTrafficList() {
		return trafficList;
	}

	/**
	 * A non-static inner class, so each instance holds a reference to its enclosing
	 * VillageDetailsEntity and cannot be created without one. Serializing an entry also writes
	 * that outer object.
	 */
	public class HospitalList implements Serializable {
		// 名称
		private String name;
		// 距离
		private String distance;
		
		public String getName() {
			return name;
		}
		public String getDistance() {
			return distance;
		}
	}
}
