/*
 * Middle layer between XiaoQuData and XiaoquResult that adds the BaseResultItem base.
 */
package com.taldario.weselife.entity;

public class XiaoquMap extends BaseResultItem{

	private XiaoquResult result;

	public XiaoquResult getResult() {
		return result;
	}
	
}
