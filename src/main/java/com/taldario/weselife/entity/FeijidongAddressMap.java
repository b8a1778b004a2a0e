/*
 * Adds an addressList of FeijidongAddressEntity to the shared BaseResultItem fields.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class FeijidongAddressMap extends BaseResultItem {
	private List<FeijidongAddressEntity> addressList;

	public List<FeijidongAddressEntity> getAddressList() {
		return addressList;
	}
}
