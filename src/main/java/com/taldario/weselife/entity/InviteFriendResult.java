/*
 * Top-level wrapper whose infoMap holds the InviteFriendMap with the invite list.
 */
package com.taldario.weselife.entity;

public class InviteFriendResult {
	private InviteFriendMap infoMap;

	public InviteFriendMap getInfoMap() {
		return infoMap;
	}
	
}
