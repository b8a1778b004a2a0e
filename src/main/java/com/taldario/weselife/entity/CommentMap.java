/*
 * Adds comment summary values to BaseResultItem: an offer text and image, a total count and an
 * average score held as an int, which cannot keep a fraction.
 */
package com.taldario.weselife.entity;

public class CommentMap extends BaseResultItem{
	private String item_offer;
	private int comment_total;
	private String item_offer_img;
	private int comment_count_ave_score;
	
	public String getItem_offer() {
		return item_offer;
	}
	public int getComment_total() {
		return comment_total;
	}
	public int getComment_count_ave_score() {
		return comment_count_ave_score;
	}
	public String getItem_offer_img() {
		return item_offer_img;
	}
	
}
