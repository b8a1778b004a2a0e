/*
 * Describes one house-type filter group: a display name, a type, a search type and the
 * HouseTypeConditionEntity options it offers.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;
import java.util.List;

public class HouseTypeListEntity implements Serializable{
    

	private static final long serialVersionUID = -5960851958496383554L;
	private String name;
    private String type;
    private String searchType;
    private List<HouseTypeConditionEntity> condition;
    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSearchType() {
        return searchType;
    }

    /**
     * Returns the stored list itself, null when no conditions were filled in.
     */
    public List<HouseTypeConditionEntity> getCondition() {
        return condition;
    }


}
