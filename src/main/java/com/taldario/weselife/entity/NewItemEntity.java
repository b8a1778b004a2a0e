/*
 * Carries one notification entry with every field held as a string, including the type, the is_top
 * flag and the id. It has only getters, so an instance is read-only once filled.
 */
package com.taldario.weselife.entity;

public class NewItemEntity{
	private String notify_create_time;
	private String notify_title;
	private String notify_type;
	private String notify_img;
	private String id;
	private String notify_url;
	private String is_top;
	public String getNotify_create_time() {
		return notify_create_time;
	}
	public String getNotify_type() {
		return notify_type;
	}
	public String getNotify_title() {
		return notify_title;
	}
	public String getNotify_img() {
		return notify_img;
	}
	public String getId() {
		return id;
	}
	public String getNotify_url() {
		return notify_url;
	}
	public String getIs_top() {
		return is_top;
	}
}
