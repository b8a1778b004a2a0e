/*
 * Read-only office record filled by deserialization; Serializable, so it can be passed in an
 * Intent extra or a Bundle.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

/**
 * One business acceptance office: name, address, phone, opening hours and picture URL.
 */
public class ShouliAddressEntity implements Serializable {

    /**
     * A fixed version id for Java serialization.
     */
    private static final long serialVersionUID = 1489270355617842093L;
    private String name;
    private String address;
    /**
     * Kept as text, so any display or dialling uses it exactly as received.
     */
    private String tel;
    private String time;
    private String pic;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getTime() {
        return time;
    }

    public String getPic() {
        return pic;
    }
}
