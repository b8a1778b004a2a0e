/*
 * Pairs the shared fields inherited from BaseResultItem with a list of AddressEntity records.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class AddressMap extends BaseResultItem{
	private List<AddressEntity> addressList;

	public List<AddressEntity> getAddressList() {
		return addressList;
	}
	
}
