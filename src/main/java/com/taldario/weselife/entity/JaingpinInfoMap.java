/*
 * Adds one JiangPinDetailEntity, under lotteryMap, to BaseResultItem's content.
 */
package com.taldario.weselife.entity;

public class JaingpinInfoMap extends BaseResultItem {

    private JiangPinDetailEntity lotteryMap;

    public JiangPinDetailEntity getLotteryMap() {
        return lotteryMap;
    }

}
