/*
 * Holds one house record: ids, contract id, state, start and end times, weekly and total visit
 * counts, deal and sign times, title, price, address, contact, tags, picture info, operations and
 * the embedded HouseListEntity summary.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class MyHouseDetailEntity implements Serializable {


	private static final long serialVersionUID = -5821583992465057338L;
	private int id;
    private int houseId;
    private String contractId;
    private int tenantId;
    private int state;
    private String startTime;
    private String endTime;
    /**
     * Visit counts read 0 when unset, so a missing count looks the same as no visits.
     */
    private int weekVisitCount;
    private int totalVisitCount;
    private String dealTime;
    private String title;
    private String price;
    private String address;
    private HouseListEntity houseSearchResponse;
    public String getContractId() {
		return contractId;
	}
	
	private String contactName;
	
	private String contactTel;
	
	private String signTime;
    
    public int getId() {
		return id;
	}


	public int getHouseId() {
		return houseId;
	}


	public int getTenantId() {
		return tenantId;
	}


	public int getState() {
		return state;
	}
	/**
	 * The only setter, so state is the one field callers can change once the object is filled;
	 * every other value stays as received.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public String getStartTime() {
		return startTime;
	}


	public String getEndTime() {
		return endTime;
	}


	public int getWeekVisitCount() {
		return weekVisitCount;
	}


	public int getTotalVisitCount() {
		return totalVisitCount;
	}


	public String getTitle() {
		return title;
	}


	public String getPrice() {
		return price;
	}


	public String getAddress() {
		return address;
	}


	public String getContactName() {
		return contactName;
	}


	public String getContactTel() {
		return contactTel;
	}


	public String getSignTime() {
		return signTime;
	}


	public String getDealTime() {
		return dealTime;
	}


	/**
	 * Returns the stored list itself; tagList, picInfo and operateList are declared below the
	 * getters and stay null when absent.
	 */
	public List<HouseListTagEntity> getTagList() {
		return tagList;
	}


	public PicInfoEntity getPicInfo() {
		return picInfo;
	}


	public List<OperateListEntity> getOperateList() {
		return operateList;
	}


	public HouseListEntity getHouseSearchResponse() {
		return houseSearchResponse;
	}


	private List<HouseListTagEntity> tagList;
    
    private PicInfoEntity picInfo;
    
    private List<OperateListEntity> operateList;

}
