/*
 * Holds a street_num_id and street_num_name pair, read through getters only.
 */
package com.taldario.weselife.entity;

public class DoorEntity {
	private String street_num_id;
	private String street_num_name;
	public String getStreet_num_id() {
		return street_num_id;
	}
	public String getStreet_num_name() {
		return street_num_name;
	}
	
}
