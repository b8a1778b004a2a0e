/*
 * Extends the base result item with template groups, each carrying its own star count, plus node
 * and shop ids as strings.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class PinglunTextMap extends BaseResultItem{
	private List<PinglunTextItemResult> template;
	private String node_id;
	private String shop_id;
	public List<PinglunTextItemResult> getTemplate() {
		return template;
	}
	public String getShop_id() {
		return shop_id;
	}
	public String getNode_id() {
		return node_id;
	}
	
}
