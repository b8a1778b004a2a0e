/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMFriendAddApplication (the served SDK
 * is native Android code that does not load on the JVM): a friend request to one user.
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {

    private final String userID;
    private String addWording;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
