/*
 * Serializable group of picture links under one time string; the list is returned as stored.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class PicInfoEntity implements Serializable{

	private static final long serialVersionUID = 4698360548769569619L;
	private String picTime;
	private List<String> picList;
	
	public String getPicTime() {
		return picTime;
	}
	public List<String> getPicList() {
		return picList;
	}
	
	
}
