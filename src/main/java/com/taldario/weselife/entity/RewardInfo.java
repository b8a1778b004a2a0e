/*
 * Describes one reward with an id, a name, and integer odds, type and state. It also holds an
 * image link and string values for firstTimeOdds, inventory, discountValue and discountDownLine.
 * Only getters exist, so values stay as filled, and string-held numbers need parsing.
 */
package com.taldario.weselife.entity;

public class RewardInfo {

    private String id;
    private String name;
    private int odds;
    private int type;
    private int state;
    private String imgurl;
    private String firstTimeOdds;
    private String inventory;
    private String discountValue;
    private String discountDownLine;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getOdds() {
		return odds;
	}
	public String getFirstTimeOdds() {
		return firstTimeOdds;
	}
	public int getType() {
		return type;
	}
	public int getState() {
		return state;
	}
	public String getImgurl() {
		return imgurl;
	}
	public String getInventory() {
		return inventory;
	}
	public String getDiscountValue() {
		return discountValue;
	}
	public String getDiscountDownLine() {
		return discountDownLine;
	}
    
    
}
