/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager (TUIKit is not
 * served by the registry): keeps the chat and conversation controllers the app registers, for the
 * chat screens to consult.
 */
package com.tencent.qcloud.tim.uikit.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKitListenerManager {

    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();

    private final List<IChatListener> chatListeners = new CopyOnWriteArrayList<>();
    private final List<IConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private TUIKitListenerManager() {
    }

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public void addChatListener(IChatListener listener) {
        chatListeners.add(listener);
    }

    public void addConversationListener(IConversationListener listener) {
        conversationListeners.add(listener);
    }

    public List<IChatListener> getChatListeners() {
        return chatListeners;
    }

    public List<IConversationListener> getConversationListeners() {
        return conversationListeners;
    }
}
