/*
 * Wraps a UserInfo under infoMap, the same wrapper shape the Result classes use; null when absent.
 */
package com.taldario.weselife.entity;

public class LoginUserMap {

    private UserInfo infoMap;

    public UserInfo getInfoMap() {
        return infoMap;
    }
}
