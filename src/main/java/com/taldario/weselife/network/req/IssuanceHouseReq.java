/*
 * Request body for publishing a house listing: twelve private fields written only through twelve
 * matching setters, with no getters or declared constructor. A fresh instance has 0 in every
 * numeric field and null in every string until its setter is called.
 */
package com.taldario.weselife.network.req;

public class IssuanceHouseReq {

    private String name;  //	房屋出租标题
    private String contact;   //	联系方式
    private int villageId;  //小区id
    private String address;  //详细地址
    private int hao; //楼号
    /**
     * lane is a String while hao and roomNumber are ints, so a value like "05" for roomNumber
     * would be stored as 5.
     */
    private String lane;  //弄
    private int roomNumber;  //	房屋门牌号
    /**
     * size and price are doubles, keeping fractions such as 89.5.
     */
    private double size;  //	房屋面积
    private double price;  //	价格
    private int roomCount;  //	房间数量
    private int hallCount;  //	厅数量
    private int toiletCount;  //	厕所数量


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
