/*
 * One app version record: app name, client type, current version string, download link,
 * availability and update notes.
 */
package com.taldario.weselife.entity;

public class VersionEntity {
	private int id;
	private String app_name;
	private String client_type;
	private String cur_version;
	private String link_url;
	private String available;
	private String update_explain;
	/**
	 * del_flag and force_update are ints, so unset values read 0; no meaning for nonzero values is
	 * defined here.
	 */
	private int del_flag;
	private int force_update;
	public int getId() {
		return id;
	}
	public String getApp_name() {
		return app_name;
	}
	public String getClient_type() {
		return client_type;
	}
	public String getCur_version() {
		return cur_version;
	}
	public String getLink_url() {
		return link_url;
	}
	public String getAvailable() {
		return available;
	}
	public String getUpdate_explain() {
		return update_explain;
	}
	public int getDel_flag() {
		return del_flag;
	}
	public int getForce_update() {
		return force_update;
	}
	
}
