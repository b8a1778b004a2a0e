/*
 * Holds one item inside a package: module, module item, user detail and detail ids as ints, a name
 * and a used flag; each int reads 0 and the flag false when unset.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ModuleItemDetai implements Serializable{

    private static final long serialVersionUID = -327849293656250421L;
    private int moduleId;
    private int moduleItemId;
    private int userModelItemDetailId;
    private int moduleItemDetailId;
    private String moduleItemDetailName;
    private boolean used;
	public int getModuleId() {
		return moduleId;
	}
	public int getModuleItemId() {
		return moduleItemId;
	}
	public int getUserModelItemDetailId() {
		return userModelItemDetailId;
	}
	public int getModuleItemDetailId() {
		return moduleItemDetailId;
	}
	public String getModuleItemDetailName() {
		return moduleItemDetailName;
	}
	public boolean isUsed() {
		return used;
	}
    
    
}
