/*
 * Carries complaint types and repair types together in one result, each list wrapped in a
 * BaseListObject, on top of BaseResultItem.
 */
package com.taldario.weselife.entity;

public class TypeResult extends BaseResultItem{
	private BaseListObject<TousuTypeEntity> complain_list;
	private BaseListObject<RepaireTypeEntity> repair_list;
	public BaseListObject<TousuTypeEntity> getComplain_list() {
		return complain_list;
	}
	public BaseListObject<RepaireTypeEntity> getRepair_list() {
		return repair_list;
	}
}
