/*
 * Part of the stand-in for TUIKit (not served by the registry): what a chat controller registered
 * with TUIKitListenerManager.addChatListener provides to the chat screen.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public interface IChatListener {

    /**
     * The text the chat screen shows for message (e.g. for a custom message this controller knows),
     * or null to leave it to the screen.
     */
    String getDisplayString(V2TIMMessage message);
}
