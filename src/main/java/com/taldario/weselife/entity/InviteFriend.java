/*
 * Holds one invite-list row: a mobile string, an int point count and a time string, all set from
 * outside.
 */
package com.taldario.weselife.entity;

public class InviteFriend {
	private String mobile;
	private int point;
	private String time;
	public String getMobile() {
		return mobile;
	}
	public String getTime() {
		return time;
	}
	public int getPoint() {
		return point;
	}
	
}
