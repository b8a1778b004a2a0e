/*
 * Nests a flag and a village list inside an infoMap object; each village has a name and a property
 * name.
 */
package com.taldario.weselife.entity;

import java.util.ArrayList;
import java.util.List;

public class SearchVillageNewEntity {

	private InfoMap infoMap;


	public InfoMap getInfoMap() {
		return infoMap;
	}


	public class InfoMap {
		private String flag;
		/**
		 * Stored as an ArrayList but exposed as a List, so callers depend only on the interface.
		 */
		private ArrayList<VillageList> villageList;

		public String getFlag() {
			return flag;
		}

		public List<VillageList> getVillageList() {
			return villageList;
		}

		public class VillageList {
			private String villageName;
			private String propertyName;
			public String getVillageName() {
				return villageName;
			}
			public String getPropertyName() {
				return propertyName;
			}

		}
	}
}
