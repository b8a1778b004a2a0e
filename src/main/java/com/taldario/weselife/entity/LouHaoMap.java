/*
 * Adds a LouHaoResult under result to BaseResultItem's content.
 */
package com.taldario.weselife.entity;

public class LouHaoMap extends BaseResultItem{
    private LouHaoResult result;

    public LouHaoResult getResult() {
        return result;
    }

}
