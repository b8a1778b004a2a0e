/*
 * Holds a result string and the list of XiaoquEntity rows, with the same layout as UnitResult.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class XiaoquResult {
	private String result;
	private List<XiaoquEntity> data;
	public String getResult() {
		return result;
	}
	public List<XiaoquEntity> getData() {
		return data;
	}
}
