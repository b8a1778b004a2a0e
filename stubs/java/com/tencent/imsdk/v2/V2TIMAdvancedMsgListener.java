/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMAdvancedMsgListener (the served SDK
 * is native Android code that does not load on the JVM): told of each message that arrives for the
 * logged-in user, on the thread that sent it.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {

    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
