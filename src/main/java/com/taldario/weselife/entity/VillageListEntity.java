/*
 * Minimal village entry for lists: a numeric id, which reads 0 when unset, and a name string.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class VillageListEntity implements Serializable{
	
    private static final long serialVersionUID = 8192083250487870913L;
    private int villageId;
	private String villageName;
	
	public int getVillageId() {
	    return villageId;
	}
	public String getVillageName() {
	    return villageName;
	}
	

}
