/*
 * Serializable holder that pairs a user id with a nick name, both strings that read null until
 * something assigns them.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class TencentIMUserIdEntity implements Serializable{
	
	private static final long serialVersionUID = -5155511997224066452L;
	private String userId;
	private String nickName;
	
	public String getUserId() {
		return userId;
	}
	public String getNickName() {
		return nickName;
	}
}
