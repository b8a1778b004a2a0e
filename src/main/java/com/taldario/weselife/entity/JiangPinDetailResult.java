/*
 * Top-level wrapper; one prize's delivery details are reached as infoMap.lotteryMap.
 */
package com.taldario.weselife.entity;

public class JiangPinDetailResult {

    private JaingpinInfoMap infoMap;

    public JaingpinInfoMap getInfoMap() {
        return infoMap;
    }

}
