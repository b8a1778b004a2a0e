/*
 * Holds a list of VersionEntity records on top of BaseResultItem; the list stays null until it is
 * assigned.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class VersionMap extends BaseResultItem{

	private List<VersionEntity> version_info;

	public List<VersionEntity> getVersion_info() {
		return version_info;
	}
	
}
