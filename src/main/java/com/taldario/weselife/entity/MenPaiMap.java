/*
 * Adds a MenPaiResult under result to BaseResultItem's content.
 */
package com.taldario.weselife.entity;

public class MenPaiMap extends BaseResultItem{
    private MenPaiResult result;

    public MenPaiResult getResult() {
        return result;
    }

}
