/*
 * Pairs a numeric complaint type with its description text; the number reads 0 when unset.
 */
package com.taldario.weselife.entity;

public class TousuTypeEntity {
	private String complain_type_desc;
	private int complain_type;
	public String getComplain_type_desc() {
		return complain_type_desc;
	}
	public int getComplain_type() {
		return complain_type;
	}
}
