/*
 * Public fields are set once by the constructor, and viewType is stored without checking its
 * range.
 */
package com.taldario.weselife.entity;

public class BannerEntity {
	/** 图片url */
	public String imageUrl;
	/** 1,普通,2,缩小 */
	public int viewType;
	
	public BannerEntity(String imageUrl, int viewType) {
		super();
		this.imageUrl = imageUrl;
		this.viewType = viewType;
	}
	
}
