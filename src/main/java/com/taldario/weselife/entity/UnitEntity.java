/*
 * Serializable record of one unit: its id, number and address, all strings. The fixed
 * serialVersionUID must stay unchanged so that previously serialized instances can still be read
 * back.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class UnitEntity implements Serializable{
	
	private static final long serialVersionUID = -6975436755829105586L;
	private String unit_id;
	private String unit_no;
	private String unit_addr;
	public String getUnit_id() {
		return unit_id;
	}
	public String getUnit_no() {
		return unit_no;
	}
	public String getUnit_addr() {
		return unit_addr;
	}

}
