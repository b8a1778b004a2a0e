/*
 * Read-only repair category entry that links its own id to a module id and a module item id, with
 * a type name.
 */
package com.taldario.weselife.entity;

public class RepairChildEntity{
	private int id;
	private int module_id;
	private String type_name;
	private int module_item_id;
	
	public int getModule_item_id() {
		return module_item_id;
	}
	public String getType_name() {
		return type_name;
	}
	public int getModule_id() {
		return module_id;
	}
	public int getId() {
		return id;
	}
}
