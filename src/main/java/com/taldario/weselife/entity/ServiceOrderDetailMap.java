/*
 * Wraps a ServiceOrderDetailEntity directly under infoMap, without a base result item.
 */
package com.taldario.weselife.entity;

public class ServiceOrderDetailMap {
	private ServiceOrderDetailEntity infoMap;

	public ServiceOrderDetailEntity getInfoMap() {
		return infoMap;
	}
	
}
