/*
 * Pairs a list of comment templates with an integer star count.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class PinglunTextItemResult{
	private List<PinglunItemEntity> templateList;
	private int stars;
	public List<PinglunItemEntity> getTemplateList() {
		return templateList;
	}
	public int getStars() {
		return stars;
	}
	
}
