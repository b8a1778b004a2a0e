/*
 * Serializable, read-only shop entry with id, name, content, link, minimum price, comment star,
 * countnum and ismyself, all stored as strings. Numeric-looking values such as shop_minPrice and
 * comment_star must be parsed before comparison or arithmetic.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ShopEntity implements Serializable{

	private static final long serialVersionUID = 7739871720567137913L;
	private String shop_url;
	private String id;
	private String shop_name;
	private String shop_content;
	private String shop_minPrice;
	private String comment_star;
	private String countnum;
	private String ismyself;

    public String getCountnum() {
		return countnum;
	}
	public String getIsmyself() {
		return ismyself;
	}
	public String getShop_content() {
		return shop_content;
	}
	public String getShop_url() {
		return shop_url;
	}
	public String getShop_minPrice() {
		return shop_minPrice;
	}
	public String getComment_star() {
		return comment_star;
	}
	public String getId() {
		return id;
	}
	public String getShop_name() {
		return shop_name;
	}
	
	
	

	
}
