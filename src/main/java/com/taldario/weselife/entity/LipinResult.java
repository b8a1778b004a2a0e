/*
 * Top-level wrapper whose infoMap holds the gift list.
 */
package com.taldario.weselife.entity;

public class LipinResult {

    private LipinMap infoMap;

    public LipinMap getInfoMap() {
        return infoMap;
    }

   
}
