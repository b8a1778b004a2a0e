/*
 * Outermost wrapper; getInfoMap().getResult() leads down to the AliPayParam values.
 */
package com.taldario.weselife.entity;

public class AliPayParamMap {
	private AliPayParamInfo infoMap;

	public AliPayParamInfo getInfoMap() {
		return infoMap;
	}
}
