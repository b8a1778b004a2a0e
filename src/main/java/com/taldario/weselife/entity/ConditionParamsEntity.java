/*
 * A write-only filter value: it has setters and no getters because it is only built locally and
 * then serialized.
 */
package com.taldario.weselife.entity;

/**
 * One chosen house-list filter. A list of these is serialized with Gson into the condition query
 * value, e.g. [{"type":"price","searchType":"...","condition":"..."}].
 */
public class ConditionParamsEntity {
    /**
     * Field names are the JSON keys, so renaming a field changes the query that is sent.
     */
    private String type;
    private String searchType;
    private String condition;

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
