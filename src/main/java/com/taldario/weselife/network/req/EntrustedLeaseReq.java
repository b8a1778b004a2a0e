/*
 * Request body for an entrusted rental listing, written only through setters with no getters or
 * declared constructor. It holds the same twelve fields as IssuanceHouseReq plus rent type, start
 * time and facilities. Fields never set keep Java defaults: 0 for numbers and null for strings and
 * the list.
 */
package com.taldario.weselife.network.req;

import java.util.List;

public class EntrustedLeaseReq {
    private String name;  //	房屋出租标题
    private String contact;   //	联系方式
    private String rentType;  //	出租类型
    /**
     * startTime is a long whose unit is not fixed here; it stays 0 when setStartTime is never
     * called.
     */
    private long startTime;
    /**
     * setFacilityList stores the caller's list reference itself, so later changes to that list
     * show up in this request.
     */
    private List<String> facilityList;
    private String otherFacility;
    private int villageId;  //小区id
    private String address;  //详细地址
    /**
     * size and price are doubles, so a value such as 89.5 keeps its fraction.
     */
    private double size;  //	房屋面积
    private double price;  //	价格
    private int roomCount;  //	房间数量
    private int hallCount;  //	厅数量
    private int toiletCount;  //	厕所数量
    private int hao; //楼号
    /**
     * lane is text while hao and roomNumber are ints, so a room number with letters or leading
     * zeros cannot be held.
     */
    private String lane;
    private int roomNumber;  //	房屋门牌号

    public void setOtherFacility(String otherFacility) {
        this.otherFacility = otherFacility;
    }

    public void setFacilityList(List<String> facilityList) {
        this.facilityList = facilityList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public void setHao(int hao) {
        this.hao = hao;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }


    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setHallCount(int hallCount) {
        this.hallCount = hallCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
