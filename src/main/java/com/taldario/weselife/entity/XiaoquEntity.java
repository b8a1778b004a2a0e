/*
 * Serializable record with sect_id, sect_name and sect_addr as strings, the same shape that
 * UnitEntity uses for units.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class XiaoquEntity implements Serializable{
	
	private static final long serialVersionUID = -3410095401384604872L;
	private String sect_id;
	private String sect_name;
	private String sect_addr;
	public String getSect_id() {
		return sect_id;
	}
	public String getSect_name() {
		return sect_name;
	}
	public String getSect_addr() {
		return sect_addr;
	}
	
}
