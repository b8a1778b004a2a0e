/*
 * Pairs a result string with the LouHaoEntity list; the list is null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class LouHaoResult {
    private String result;
    private List<LouHaoEntity> data;
    public String getResult() {
        return result;
    }
    public List<LouHaoEntity> getData() {
        return data;
    }
    
}
