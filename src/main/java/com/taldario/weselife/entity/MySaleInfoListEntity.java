/*
 * Holds one row of a sale list: a row id, a house id, title, price and village name; both ids read
 * 0 when unset.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class MySaleInfoListEntity implements Serializable{


    private static final long serialVersionUID = -17743861134041125L;
    private int id;
    private int houseId;
    private String title;
    private String price;
    private String villageName;

    public int getId() {
        return id;
    }

    public String getVillageName() {
        return villageName;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

}
