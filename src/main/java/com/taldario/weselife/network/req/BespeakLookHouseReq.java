/*
 * A plain holder whose six fields are set one by one and exposed by no getter.
 */
package com.taldario.weselife.network.req;

/**
 * Request body for booking a house viewing (预约看房). Write-only; unset numbers stay 0.
 */
public class BespeakLookHouseReq {
    private int houseId;  //房源id
    private String type;  //HouseType name: "sale" or "rent"
    private String name;  //联系人
    private String contact;  //联系方式
    /**
     * Epoch milliseconds, as returned by Date.getTime().
     */
    private long firstTime;  //首选时间
    /**
     * Epoch milliseconds like firstTime; it stays 0 when no alternative time is set.
     */
    private long secondTime;  //备选时间

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setSecondTime(long secondTime) {
        this.secondTime = secondTime;
    }
}
