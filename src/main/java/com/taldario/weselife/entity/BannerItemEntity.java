/*
 * One banner item with image URLs, a title and link fields, all exposed through getters only.
 */
package com.taldario.weselife.entity;

public class BannerItemEntity {
	/**
	 * link_type and link_value are both Strings; how a type selects the meaning of its value is
	 * decided by callers, not here.
	 */
	private String link_type;
	private String img_url;
	private String title;
	private String link_value;
	private String big_img_url;
	private String linkContent;
	public String getLinkContent() {
		return linkContent;
	}
	public String getLink_type() {
		return link_type;
	}
	public String getImg_url() {
		return img_url;
	}
	public String getTitle() {
		return title;
	}
	public String getLink_value() {
		return link_value;
	}
	
	public String getBig_img_url() {
		return big_img_url;
	}
}
