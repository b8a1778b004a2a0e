/*
 * Filter option read from the reply; select is the only field that can change after parsing.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

/**
 * One choice inside a filter category: key is the label shown, value is what is sent as the
 * condition. select is set locally to mark the chosen option and is not part of the reply.
 */
public class HouseTypeConditionEntity implements Serializable {

    private static final long serialVersionUID = 3306471889472135214L;
    private String key;
    private String value;
    /**
     * false by default, so every option starts unselected after parsing.
     */
    private boolean select;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here clears the other options in the same category; whoever sets this must do that.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
