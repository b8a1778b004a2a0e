/*
 * Wraps the order-detail result under the infoMap field.
 */
package com.taldario.weselife.entity;

public class OrderDetailMap {
	
	private OrderDetailResult infoMap;

	public OrderDetailResult getInfoMap() {
		return infoMap;
	}
	
}
