/*
 * Holds one door-number entry: its address and number plus the ids of its house, unit, building
 * and section, all as strings.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class MenPaiEntity implements Serializable{

    private static final long serialVersionUID = 433606621145777098L;

    private String hou_addr;

    private String hou_no;

    private String sect_id;

    /**
     * Shares the name and String type of LouHaoEntity's build_id field.
     */
    private String build_id;

    private String hou_id;

    private String unit_id;

    public String getHou_addr() {
        return hou_addr;
    }

    public String getHou_no() {
        return hou_no;
    }

    public String getSect_id() {
        return sect_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getBuild_id() {
        return build_id;
    }

    public String getHou_id() {
        return hou_id;
    }
}
