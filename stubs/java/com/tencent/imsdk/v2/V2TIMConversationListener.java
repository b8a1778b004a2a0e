/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversationListener (the served SDK
 * is native Android code that does not load on the JVM): told the logged-in user's total unread
 * count whenever it may have changed (a message arrived, a conversation was read, a login).
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
