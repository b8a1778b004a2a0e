/*
 * Turns a custom IM message carrying a house card into one line of text, and returns null for
 * everything else so the caller falls back to its own text. The chat listener and the nested
 * conversation listener share helloDisplayString, so a card reads the same inside a chat and as a
 * conversation's last message. MessageNotification also asks the registered chat listeners for
 * this text.
 */
package com.taldario.weselife.tencentim.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IChatListener;
import com.tencent.qcloud.tim.uikit.base.IConversationListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

/**
 * Teaches the chat screens the "hello" house card (a custom message whose data is a Gson-serialized
 * CustomHelloMessage, sent when a chat about a house starts): its text is the house title and
 * price. Any other message is left to the screen (null). DDApplication registers this one for
 * chats and the nested HelloConversationController for the conversation list.
 */
public class HelloChatController implements IChatListener {

    private static final String HOUSE_PREFIX = "[房源]";
    /**
     * One Gson reused for every message; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    @Override
    public String getDisplayString(V2TIMMessage message) {
        return helloDisplayString(message);
    }

    /**
     * "[房源]title price" for a hello message, null for any other message.
     */
    static String helloDisplayString(V2TIMMessage message) {
        // A null message, any other element type, or empty custom data all mean the message is not
        // a card.
        if (message == null || message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                || TextUtils.isEmpty(message.getCustomData())) {
            return null;
        }
        CustomHelloMessage hello;
        try {
            hello = GSON.fromJson(message.getCustomData(), CustomHelloMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
        // A card without a house and a title is not a hello message.
        if (hello == null || (hello.getHouseId() == 0 && TextUtils.isEmpty(hello.getTitle()))) {
            return null;
        }
        // E.g. title "Sea view", price "5000" gives the prefix followed by "Sea view 5000"; a card
        // with only a house id gives the prefix alone.
        StringBuilder text = new StringBuilder(HOUSE_PREFIX);
        if (!TextUtils.isEmpty(hello.getTitle())) {
            text.append(hello.getTitle());
        }
        if (!TextUtils.isEmpty(hello.getPrice())) {
            // The space is added only when there is a price, so the text never ends in a trailing
            // space.
            text.append(' ').append(hello.getPrice());
        }
        return text.toString();
    }

    /**
     * Gives a conversation whose last message is a hello card the same summary as the chat shows.
     */
    public static class HelloConversationController implements IConversationListener {

        @Override
        public String getLastMessageString(V2TIMMessage lastMessage) {
            return helloDisplayString(lastMessage);
        }
    }
}
