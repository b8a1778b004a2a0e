/*
 * Holds one comment template with id, content, node id, state and star count. Content is the only
 * field with a setter.
 */
package com.taldario.weselife.entity;

public class PinglunItemEntity {
	private String id;
	private String content;
	private String node_id;
	public String getId() {
		return id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getNode_id() {
		return node_id;
	}
	public String getState() {
		return state;
	}
	public int getStars() {
		return stars;
	}
	private String state;
	private int stars;
}
