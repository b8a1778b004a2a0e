/*
 * One comment with its star score, its text, a nickname, times, reply fields and a list of image
 * strings, all read-only through getters.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class CommentItemEntity {
	/**
	 * The reply fields stay null when they are never filled, so check them before showing a reply.
	 */
	private String reply_user;
	private int commet_star;
	private String reply_time;
	private String comment_content;
	private String comment_nickname;
	private String comment_create_time;
	private String reply_content;
	private String shop_name;
	/**
	 * comment_img_list may be null when it is unset, so check it before iterating.
	 */
	private List<String> comment_img_list;

	public String getComment_create_time() {
		return comment_create_time;
	}
	public int getCommet_star() {
		return commet_star;
	}
	public String getReply_user() {
		return reply_user;
	}
	public String getReply_time() {
		return reply_time;
	}
	public String getComment_content() {
		return comment_content;
	}
	public String getComment_nickname() {
		return comment_nickname;
	}
	public String getReply_content() {
		return reply_content;
	}
	
	public String getShop_name() {
		return shop_name;
	}
	public List<String> getComment_img_list() {
		return comment_img_list;
	}
	
}
