/*
 * Wraps one InfoMap holding three on/off switches for parking, property and house plus a flag
 * string; nothing here sets any of them.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class HouseSwitchEntity implements Serializable{

	private static final long serialVersionUID = 5007609010375328102L;

	private InfoMap infoMap;
    
    public InfoMap getInfoMap() {
        return infoMap;
    }




    /**
     * A non-static inner class, so each InfoMap instance belongs to an enclosing
     * HouseSwitchEntity; its booleans read false when unset.
     */
    public class InfoMap{
        private boolean parking;
        private boolean property;
        private boolean house;
        private String flag;
        public String getFlag() {        
            return flag;
        }
        public boolean isParking() {
            return parking;
        }
        public boolean isProperty() {
            return property;
        }
        public boolean isHouse() {
            return house;
        }
    }
}
