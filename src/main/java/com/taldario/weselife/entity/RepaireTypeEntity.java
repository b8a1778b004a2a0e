/*
 * Pairs an integer repair type code with its text description.
 */
package com.taldario.weselife.entity;

public class RepaireTypeEntity{
	private String repair_type_desc;
	private int repair_type;
	public String getRepair_type_desc() {
		return repair_type_desc;
	}
	public int getRepair_type() {
		return repair_type;
	}
}
