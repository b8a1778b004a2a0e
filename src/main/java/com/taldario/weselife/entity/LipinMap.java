/*
 * Adds a LipinEntity list to BaseResultItem's content; the list is null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class LipinMap extends BaseResultItem{
    private List<LipinEntity> list;

    public List<LipinEntity> getList() {
        return list;
    }

}
