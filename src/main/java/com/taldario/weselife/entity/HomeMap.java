/*
 * Holds the top-level home data: it nests a BannerMap, a ServiceMap and a NewsMap beside the
 * inherited BaseResultItem fields, and it holds several telephone strings read through getters.
 * Reaching a banner item goes through HomeEntity.getInfoMap().getBanner_map().getResultList(), and
 * each step can return null.
 */
package com.taldario.weselife.entity;

public class HomeMap extends BaseResultItem {
	private BannerMap banner_map;
	private ServiceMap node_map;
	private NewsMap notify_map;
	//0-未邀请，1-已邀请
	private String isInvited;
	
	/**
	 * These upper-case fields are instance fields, not constants; each getter repeats the exact
	 * field name, and any of them may be null.
	 */
	private String NOTICE_DESC;
	private String WISDOM_SERVICE_TEL;
	private String DD_DECORATION_TEL;
	private String DD_PART_DECORATION_TEL;
	private String COMPLAIN_SERVICE_TEL;
	private String DD_MARRY_TEL;
	private String REPAIR_SERVICE_TEL;
	private String WISDOM_PRAISE_TEL;
	
	
	public String getNOTICE_DESC() {
		return NOTICE_DESC;
	}
	public String getWISDOM_SERVICE_TEL() {
		return WISDOM_SERVICE_TEL;
	}
	public String getDD_DECORATION_TEL() {
		return DD_DECORATION_TEL;
	}
	public String getDD_PART_DECORATION_TEL() {
		return DD_PART_DECORATION_TEL;
	}
	public String getCOMPLAIN_SERVICE_TEL() {
		return COMPLAIN_SERVICE_TEL;
	}
	public String getDD_MARRY_TEL() {
		return DD_MARRY_TEL;
	}
	public String getIsInvited() {
		return isInvited;
	}
	
	public String getREPAIR_SERVICE_TEL() {
		return REPAIR_SERVICE_TEL;
	}
	public String getWISDOM_PRAISE_TEL() {
		return WISDOM_PRAISE_TEL;
	}
	public ServiceMap getNode_map() {
		return node_map;
	}
	public BannerMap getBanner_map() {
		return banner_map;
	}
	public NewsMap getNotify_map() {
		return notify_map;
	}
	
}
