/*
 * Outer wrapper; rows are read as getInfoMap().getResult().getData().
 */
package com.taldario.weselife.entity;

public class XiaoQuData {

	private XiaoquMap infoMap;

	public XiaoquMap getInfoMap() {
		return infoMap;
	}
	
}
