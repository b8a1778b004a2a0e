/*
 * Adds a LibaoEntity list to BaseResultItem's content; the list is null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class LibaoMap extends BaseResultItem{

	private List<LibaoEntity> list;

	public List<LibaoEntity> getList() {
		return list;
	}
	
}
