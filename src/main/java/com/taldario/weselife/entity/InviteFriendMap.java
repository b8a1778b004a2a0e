/*
 * Adds an InviteFriend list to BaseResultItem's content; the list is null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class InviteFriendMap extends BaseResultItem{

	private List<InviteFriend> list;

	public List<InviteFriend> getList() {
		return list;
	}

	
}
