/*
 * Describes one parking offer with id, address, price, paid and total counts, car_type_fee and
 * sect_id, all kept as strings, so numeric use needs parsing.
 */
package com.taldario.weselife.entity;

public class ParkingEntity {

	private String id;
	private String address;
	private String price;
	private String paid_count;
	private String total_count;
	private String car_type_fee;
	private String sect_id;
	
	public String getId() {
		return id;
	}
	public String getAddress() {
		return address;
	}
	public String getPrice() {
		return price;
	}
	public String getPaid_count() {
		return paid_count;
	}
	public String getTotal_count() {
		return total_count;
	}
	public String getCar_type_fee() {
		return car_type_fee;
	}
	public String getSect_id() {
		return sect_id;
	}
	
	
}
