/*
 * Extends the base result item with three image strings and the expore_time string, each exposed
 * only through a getter.
 */
package com.taldario.weselife.entity;

public class RecommentMap extends BaseResultItem{
	private String a_recomment_img;
	private String a_default_img;
	private String i_default_img;
	private String expore_time;
	public String getA_recomment_img() {
		return a_recomment_img;
	}
	public String getA_default_img() {
		return a_default_img;
	}
	public String getI_default_img() {
		return i_default_img;
	}
	public String getExpore_time() {
		return expore_time;
	}
	
}
