/*
 * Holds one summary row of a house list: names, prices, second title, picture, check-in time, id,
 * a recommend flag with its link, and tags. HouseDetailsEntity, LookHouseRecordEntity and
 * MyHouseDetailEntity embed this same type.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class HouseListEntity implements Serializable {

    private static final long serialVersionUID = 6486740113601636644L;
    private String villageName;
    private String title;
    private String totalPrice;
    private String price;
    private String secondTitle;
    private String recommendLink;
    private String pic;
    private String checkinTime;
    /**
     * Reads 0 when absent, indistinguishable from a real id of 0.
     */
    private int    id;
    private boolean recommend;
    private List<HouseListTagEntity> tagList;

    public int getId(){
        return id;
    }
    public String getVillageName() {
        return villageName;
    }
    
    public String getCheckinTime() {
        return checkinTime;
    }
    public String getPrice() {
        return price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getRecommendLink() {
        return recommendLink;
    }

    public String getPic() {
        return pic;
    }

    public boolean isRecommend() {
        return recommend;
    }

    /**
     * Returns the stored list itself, null when absent.
     */
    public List<HouseListTagEntity> getTagList() {
        return tagList;
    }
}
