/*
 * Top-level wrapper; the building list is reached as infoMap.result.data.
 */
package com.taldario.weselife.entity;

public class LouhaoData {
    private LouHaoMap infoMap;

    public LouHaoMap getInfoMap() {
        return infoMap;
    }
}
