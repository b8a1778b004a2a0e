/*
 * Holds an int id and a name, both read-only through getters.
 */
package com.taldario.weselife.entity;

/** 报修项目Entity */
public class BaoxiuProjectEntity {
	private int id;
	private String name;
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	
}
