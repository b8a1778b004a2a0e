/*
 * Has the same shape as BaoxiuProjectEntity: an int id and a name with getters only.
 */
package com.taldario.weselife.entity;

/** 报修类型Entity */
public class BaoxiuTypeEntity {
	private int id;
	private String name;
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	
}
