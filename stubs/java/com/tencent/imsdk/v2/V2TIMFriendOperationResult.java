/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMFriendOperationResult (the served SDK
 * is native Android code that does not load on the JVM): the outcome of a friend request.
 * resultCode 0 means the friendship was made; a non-zero code says why not (e.g. already friends).
 */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {

    private final String userID;
    private final int resultCode;
    private final String resultInfo;

    V2TIMFriendOperationResult(String userID, int resultCode, String resultInfo) {
        this.userID = userID;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public String getUserID() {
        return userID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
