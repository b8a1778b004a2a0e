/*
 * One car record with an id, a name, contact details, a type and a list of photo strings, read
 * through getters only; the fixed serialVersionUID pins its serialized form.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class CarEntity implements Serializable {
	
	private static final long serialVersionUID = 2033793097386137417L;
	private String  id;
	private String name;
	private String community;
	private String contact;
	private String tel;
	private String carType;
	/**
	 * photos may be null rather than empty when it was never filled, so check it before iterating.
	 */
	private List<String> photos;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getCommunity() {
		return community;
	}
	public String getContact() {
		return contact;
	}
	public String getTel() {
		return tel;
	}
	public String getCarType() {
		return carType;
	}
	public List<String> getPhotos() {
		return photos;
	}
	
	
}
