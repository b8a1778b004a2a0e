/*
 * An immutable pair built locally from the collection counts for display.
 */
package com.taldario.weselife.entity;

/**
 * One row of the collection statistics list: an action name and its display count, e.g. "3次".
 */
public class UseStatisticsEntity {
    private String tag;
    private String count;

    /**
     * count is stored as the final display text; no number is kept.
     */
    public UseStatisticsEntity(String tag, String count) {
        this.tag = tag;
        this.count = count;
    }

    public String getTag() {
        return tag;
    }

    public String getCount() {
        return count;
    }
}
