/*
 * One port with an int portId and canCharge held as a String rather than a boolean, so callers
 * compare its text.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class DevicePortInfo implements Serializable {
	
	private static final long serialVersionUID = 4101429424169677824L;
	private String canCharge;
	private int portId;
	public int getPortId() {
		return portId;
	}
	public String getCanCharge() {
		return canCharge;
	}
	
}
