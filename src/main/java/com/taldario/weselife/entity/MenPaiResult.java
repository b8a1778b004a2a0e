/*
 * Pairs a result string with the MenPaiEntity list; the list is null when absent.
 */
package com.taldario.weselife.entity;

import java.util.List;

public class MenPaiResult {
    
    private String result;

    private List<MenPaiEntity> data;

    public String getResult() {
        return result;
    }

    public List<MenPaiEntity> getData() {
        return data;
    }
}
