/*
 * Wraps a HomeMap under infoMap; getInfoMap is null until that field is filled.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class HomeEntity implements Serializable {
	private static final long serialVersionUID = 5007609010375328102L;
	
	private HomeMap infoMap;

	public HomeMap getInfoMap() {
		return infoMap;
	}

}
