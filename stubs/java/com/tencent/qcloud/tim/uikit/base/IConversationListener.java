/*
 * Part of the stand-in for TUIKit (not served by the registry): what a conversation controller
 * registered with TUIKitListenerManager.addConversationListener provides to the conversation list.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface IConversationListener {

    /**
     * The summary the conversation list shows for a conversation whose last message is
     * lastMessage, or null to leave it to the list.
     */
    String getLastMessageString(V2TIMMessage lastMessage);
}
