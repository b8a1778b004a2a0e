/*
 * Serializable, read-only description of one service node. The id, count and star rating are
 * integers; the name, icon, description, banners, price and wap_url are strings. Unset integer
 * fields read as zero while unset string fields stay null, so callers should check strings before
 * display.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class ServerChildItemEntity implements Serializable{

	private static final long serialVersionUID = -6041982297021567446L;
	private int node_id;
	private String node_name;
	private String node_icon;
	private String node_desc;
	private int node_count;
	private int node_star;
	private String node_banner;
	private String wap_url;
	private String node_price;
	private String node_big_banner;
	
	public String getNode_desc() {
		return node_desc;
	}
	public String getWap_url() {
		return wap_url;
	}
	public String getNode_name() {
		return node_name;
	}
	public String getNode_icon() {
		return node_icon;
	}
	public String getNode_big_banner() {
		return node_big_banner;
	}
	public int getNode_count() {
		return node_count;
	}
	public int getNode_star() {
		return node_star;
	}
	public String getNode_banner() {
		return node_banner;
	}
	public String getNode_price() {
		return node_price;
	}
	public int getNode_id() {
		return node_id;
	}
	
	
}
