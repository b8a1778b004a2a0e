/*
 * Serializable list of recommended villages, each with a name, a sale count text and an address.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class SearchRecommendEntity implements Serializable{

	private static final long serialVersionUID = -5960851958496383554L;
	private List<VillageList> villageList;

	public List<VillageList> getVillageList() {
		return villageList;
	}

	/**
	 * As an inner class, each VillageList keeps a reference to its enclosing entity, so
	 * serializing one also serializes that outer object.
	 */
	public class VillageList implements Serializable {
		private String villageName;
		private String saleCountStr;
		private String address;
		public String getVillageName() {
			return villageName;
		}
		public String getSaleCountStr() {
			return saleCountStr;
		}
		public String getAddress() {
			return address;
		}

	}
}
