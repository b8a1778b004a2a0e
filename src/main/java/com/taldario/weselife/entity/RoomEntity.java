/*
 * Pairs a door number id with its name, both held as strings.
 */
package com.taldario.weselife.entity;

public class RoomEntity {
	private String door_num_id;
	private String door_num_name;
	public String getDoor_num_name() {
		return door_num_name;
	}
	public String getDoor_num_id() {
		return door_num_id;
	}
	
	
}
