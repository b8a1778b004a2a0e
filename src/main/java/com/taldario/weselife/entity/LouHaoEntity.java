/*
 * Holds one building entry: its id, number and address, all kept as strings.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

public class LouHaoEntity implements Serializable{

	private static final long serialVersionUID = 5824515445237402944L;
	private String build_id;
    private String build_no;
    private String build_addr;
    public String getBuild_id() {
        return build_id;
    }  
    public String getBuild_no() {
        return build_no;
    }
    public String getBuild_addr() {
        return build_addr;
    }    
}
