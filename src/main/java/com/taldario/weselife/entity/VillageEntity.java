/*
 * Serializable summary of a village: id, name, address and an is_yewu marker, all strings.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class VillageEntity implements Serializable{

	private static final long serialVersionUID = 5992856857145575743L;
	
	private String village_id;
	/**
	 * A string marker whose values are not interpreted here; an unset one reads null.
	 */
	private String is_yewu;
	private String village_name;
	private String village_address; 
	
	public String getIs_yewu() {
		return is_yewu;
	}
	public String getVillage_id() {
		return village_id;
	}
	public String getVillage_name() {
		return village_name;
	}
	public String getVillage_address() {
		return village_address;
	}

}
