/*
 * Extends the base result item with one order-detail entity as its payload.
 */
package com.taldario.weselife.entity;

public class OrderDetailResult extends BaseResultItem{
	private OrderDetailEntity result;

	public OrderDetailEntity getResult() {
		return result;
	}
	
}
