/*
 * Read-only address record filled by deserialization; id, name and address are all kept as text,
 * with getters only.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

/**
 * One saved address for non-motor vehicle parking fees. It travels between screens as an Intent
 * extra, hence Serializable.
 */
public class FeijidongAddressEntity implements Serializable {

    /**
     * A fixed version id, so the serialized extra does not depend on a computed class hash.
     */
    private static final long serialVersionUID = -7720350187625946019L;
    private String id;
    private String name;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
