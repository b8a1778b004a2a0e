/*
 * Top-level wrapper; the door-number list is reached as infoMap.result.data.
 */
package com.taldario.weselife.entity;

public class MenPaiData {
    private MenPaiMap infoMap;

    public MenPaiMap getInfoMap() {
        return infoMap;
    }
}
