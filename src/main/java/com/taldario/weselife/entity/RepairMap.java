/*
 * Extends the base result item with the list of repair category entries.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class RepairMap extends BaseResultItem{
	private List<RepairChildEntity> repairlist;

	public List<RepairChildEntity> getRepairlist() {
		return repairlist;
	}
	
}
