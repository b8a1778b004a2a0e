/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversation (the served SDK is
 * native Android code that does not load on the JVM): the logged-in user's one-to-one conversation
 * with another user, as listed by V2TIMManager.getConversationManager().getConversationList.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String userID;
    private final String nickname;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String nickname, int unreadCount, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.nickname = nickname;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    /** The other user of the conversation. */
    public String getUserID() {
        return userID;
    }

    /** The other user's nickname (V2TIMManager.importAccount), else their id. */
    public String getShowName() {
        return nickname == null || nickname.isEmpty() ? userID : nickname;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
