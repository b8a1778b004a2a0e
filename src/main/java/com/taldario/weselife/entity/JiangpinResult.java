/*
 * Top-level wrapper whose infoMap holds the lottery history list.
 */
package com.taldario.weselife.entity;

public class JiangpinResult {
	
	private JiangpinMap infoMap;

	public JiangpinMap getInfoMap() {
		return infoMap;
	}
	
}
