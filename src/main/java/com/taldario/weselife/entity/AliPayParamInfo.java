/*
 * Adds an AliPayParam result to the common BaseResultItem fields.
 */
package com.taldario.weselife.entity;

public class AliPayParamInfo extends BaseResultItem{
	private AliPayParam result;

	public AliPayParam getResult() {
		return result;
	}
	
}
