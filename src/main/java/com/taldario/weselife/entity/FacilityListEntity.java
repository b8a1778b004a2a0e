/*
 * Holds an icon string and a text, serializable with a fixed serialVersionUID.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class FacilityListEntity implements Serializable {

	private static final long serialVersionUID = -2496154080562368987L;
	private String icon;
	private String text;
	public String getText() {
		return text;
	}
	public String getIcon() {
		return icon;
	}
	
}
