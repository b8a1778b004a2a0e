/*
 * Serializable, read-only service node entry with an integer id, a name, a description, a wap_url
 * and four separate icon strings. Each icon getter returns only its own field and none falls back
 * to another, so the caller chooses which icon to show.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ServiceItemEntity implements Serializable{

	private static final long serialVersionUID = 8985149514563233418L;
	private String node_desc;
	private int node_id;
	private String node_icon;
	private String h5_node_icon;
	private String node_name;
	private String wap_url;
	private String app_node_icon;
	private String app282_node_icon;
	
	public String getApp282_node_icon() {
		return app282_node_icon;
	}
	public String getApp_node_icon() {
		return app_node_icon;
	}
	public String getNode_desc() {
		return node_desc;
	}
	public String getWap_url() {
		return wap_url;
	}
	public String getH5_node_icon() {
		return h5_node_icon;
	}
	public String getNode_name() {
		return node_name;
	}
	public String getNode_icon() {
		return node_icon;
	}
	public int getNode_id() {
		return node_id;
	}
	
	
	
}
