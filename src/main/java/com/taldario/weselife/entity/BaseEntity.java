/*
 * A read-only holder with getters and no setters, so its fields are only ever set by
 * reflection-based deserialization.
 */
package com.taldario.weselife.entity;

import java.io.Serializable;

/**
 * Shared envelope of the api/ endpoints: code 0 means success, msg carries the server's message
 * otherwise, and data holds the typed payload (null when the server sends none). Paged lists also
 * report pageSize, the page length the server used.
 */
public class BaseEntity<T> implements Serializable {

    /**
     * A fixed version id, so the serialized form does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 4417209453121683501L;
    private int code;
    private String msg;
    private T data;
    /**
     * Reads 0 when the reply has no pageSize, as an int field defaults to 0.
     */
    private int pageSize;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }
}
