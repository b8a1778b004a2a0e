/*
 * Outer wrapper; getInfoMap().getPayList() yields the FeijidongcheRecordEntity records.
 */
package com.taldario.weselife.entity;

public class FeiJiDongCheRecordResult {

	private FeiJidongCheRecordMap infoMap;

	public FeiJidongCheRecordMap getInfoMap() {
		return infoMap;
	}
	
}
