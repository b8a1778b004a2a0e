/*
 * Serializable wrapper whose infoMap is a bare BaseResultItem with no payload of its own.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class VerifyCodeResult implements Serializable {
	private static final long serialVersionUID = 2998673728652358799L;

	private BaseResultItem infoMap;

	public BaseResultItem getInfoMap() {
		return infoMap;
	}

}
