/*
 * Pairs a list of comment items with a CommentMap held under infoMap.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class ServiceCommentResult{
	
	private List<CommentItemEntity> resultList;
	private CommentMap infoMap;

	public CommentMap getInfoMap() {
		return infoMap;
	}
	public List<CommentItemEntity> getResultList() {
		return resultList;
	}
	
}
