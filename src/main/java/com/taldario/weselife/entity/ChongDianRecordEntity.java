/*
 * Read-only record of one charging session, filled by deserialization and passable as
 * Serializable. All fields are kept as the text received.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

/**
 * One charging session. An empty endTime means the session is still charging.
 */
public class ChongDianRecordEntity implements Serializable {

    /**
     * A fixed version id, so serialized instances keep matching after edits to the class.
     */
    private static final long serialVersionUID = 6021873345190227716L;
    private String address;
    private String startTime;
    private String endTime;
    private String duration;
    /**
     * Amount and power are Strings; parse them before any arithmetic.
     */
    private String amount;
    /**
     * Energy used in the session, also kept as text like amount.
     */
    private String costPower;

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getAmount() {
        return amount;
    }

    public String getCostPower() {
        return costPower;
    }
}
