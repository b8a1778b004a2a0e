/*
 * Adds the lotteryHistory list of JianpinEntity records to BaseResultItem's content; the list is
 * null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class JiangpinMap extends BaseResultItem{
    
    private List<JianpinEntity> lotteryHistory;

    public List<JianpinEntity> getLotteryHistory() {
        return lotteryHistory;
    }

}
