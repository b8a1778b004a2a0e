/*
 * One step in a complaint's processing history: a numeric status, the time it changed, and two
 * text descriptions.
 */
package com.taldario.weselife.entity;

public class TousuJinduEntity {
	
	/**
	 * An int, unlike the string status in TousuEntity, so an absent value reads 0.
	 */
	private int process_status;
	private String status_changed_time;
	private String process_status_desc;
	private String process_latest_status_chinese_desc;
	public int getProcess_status() {
		return process_status;
	}
	public String getStatus_changed_time() {
		return status_changed_time;
	}
	public String getProcess_status_desc() {
		return process_status_desc;
	}
	public String getProcess_latest_status_chinese_desc() {
		return process_latest_status_chinese_desc;
	}
	
}
