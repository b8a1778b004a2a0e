/*
 * Serializable search hit that joins a village id, name and address with a street number id and
 * name, all held as strings. Only getters exist, so each hit is read-only once filled.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class SearchAddressEntity implements Serializable{

	private static final long serialVersionUID = -3160403675612441186L;

	private String village_id;
	private String village_name;
	private String street_num_id;//小区地址ID
	private String street_num_name;//小区地址名
	private String village_address;
	
	public String getVillage_id() {
		return village_id;
	}
	public String getVillage_name() {
		return village_name;
	}
	public String getStreet_num_id() {
		return street_num_id;
	}
	public String getVillage_address() {
		return village_address;
	}
	public String getStreet_num_name() {
		return street_num_name;
	}

	
}
