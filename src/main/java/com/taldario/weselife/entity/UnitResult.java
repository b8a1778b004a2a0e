package com.taldario.weselife.entity;

import java.util.List;

/**
 * Holds a result string next to the list of UnitEntity rows; the list stays null until it is
 * assigned.
 */
public class UnitResult {
	
	private String result;
	private List<UnitEntity> data;
	public String getResult() {
		return result;
	}
	public List<UnitEntity> getData() {
		return data;
	}
}
