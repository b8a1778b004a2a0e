/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (the served SDK,
 * com.tencent.imsdk:imsdk, is native Android code that does not load on the JVM, and its server
 * can't be had): a single in-process IM. All users share this process's memory: login records the
 * current user, addFriend stores friendships, messages sent between users are stored, and each
 * user's conversations keep their unread counts. Callbacks and listeners run at once on the calling
 * thread. Only one user is logged in at a time. The other side of a chat (e.g. an agent, who uses
 * no app here) is played through the calls that stand in for the IM server's REST API, which the
 * app's backend (and its stand-in) uses: importAccount and sendFromServer.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    /** Error codes, as the IM SDK numbers them. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_ALREADY_FRIENDS = 30515;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_UNREADABLE = 70003;
    static final int ERR_USER_SIG_OTHER_USER = 70013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final FriendshipManager FRIENDSHIP_MANAGER = new FriendshipManager();
    private static final OfflinePushManager OFFLINE_PUSH_MANAGER = new OfflinePushManager();
    private static final MessageManager MESSAGE_MANAGER = new MessageManager();
    private static final ConversationManager CONVERSATION_MANAGER = new ConversationManager();

    private final Object lock = new Object();
    private String loginUser;
    /** "a|b" entries: a has b as a friend. */
    private final Set<String> friendships = new HashSet<>();
    /** Messages of each pair of users, oldest first, keyed by pairKey. */
    private final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    /** Unread count of "owner|peer": messages from peer that owner has not read. */
    private final Map<String, Integer> unread = new HashMap<>();
    /** Nicknames of the accounts the app's backend has imported. */
    private final Map<String, String> nicknames = new HashMap<>();
    private long nextMsgSeq = 1;

    private final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static FriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static OfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public static MessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static ConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** The version of the SDK this stands in for (the served one). */
    public String getVersion() {
        return "5.1.62";
    }

    /**
     * Makes userID the current user. The userSig is the one the app's backend issued (its stand-in,
     * api/user/genUserSig: Base64 of the JSON {"identifier", "time", "expire"}, seconds); there is
     * no key to check its signing with, but it must be readable, name userID and not have expired.
     * Listeners hear the new user's unread total.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        JsonObject sig;
        try {
            sig = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(userSig), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            sig.get("time").getAsLong();
            sig.get("expire").getAsLong();
        } catch (RuntimeException e) {
            callback.onError(ERR_USER_SIG_UNREADABLE, "userSig unreadable");
            return;
        }
        if (!userID.equals(sig.has("identifier") ? sig.get("identifier").getAsString() : null)) {
            callback.onError(ERR_USER_SIG_OTHER_USER, "userSig was made for another userID");
            return;
        }
        if (sig.get("time").getAsLong() + sig.get("expire").getAsLong() < System.currentTimeMillis() / 1000) {
            callback.onError(ERR_USER_SIG_EXPIRED, "userSig expired");
            return;
        }
        synchronized (lock) {
            loginUser = userID;
        }
        callback.onSuccess();
        notifyUnreadTotal();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (lock) {
            loginUser = null;
        }
        callback.onSuccess();
        notifyUnreadTotal();
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        synchronized (lock) {
            return loginUser;
        }
    }

    /**
     * Stand-in for the IM server's REST API account_import, which the app's backend calls: makes
     * userID known with its nickname (shown as the name of conversations with that user).
     */
    public void importAccount(String userID, String nickname) {
        synchronized (lock) {
            nicknames.put(userID, nickname);
        }
    }

    /**
     * Stand-in for the IM server's REST API sendmsg, which the app's backend calls: a text message
     * from sender to receiver, stored as sendMessage stores one. A logged-in receiver's listeners
     * hear of it on the main thread, as the SDK delivers incoming messages. Returns the message.
     */
    public V2TIMMessage sendFromServer(String sender, String receiver, String text) {
        if (sender == null || sender.isEmpty() || receiver == null || receiver.isEmpty()) {
            throw new IllegalArgumentException("sender and receiver are needed");
        }
        final V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        synchronized (lock) {
            store(message, sender, receiver);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (message.receiver.equals(getLoginUser())) {
                    deliver(message);
                }
            }
        });
        return message;
    }

    /** Files message from sender to receiver, where it counts as unread. The caller holds lock. */
    private void store(V2TIMMessage message, String sender, String receiver) {
        message.msgID = String.valueOf(nextMsgSeq++);
        message.sender = sender;
        message.receiver = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        String key = pairKey(sender, receiver);
        List<V2TIMMessage> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        String unreadKey = receiver + "|" + sender;
        Integer count = unread.get(unreadKey);
        unread.put(unreadKey, count == null ? 1 : count + 1);
    }

    /** Tells the listeners of a message that arrived for the logged-in user. */
    private void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : msgListeners) {
            l.onRecvNewMessage(message);
        }
        notifyUnreadTotal();
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a;
    }

    private int unreadTotal() {
        synchronized (lock) {
            if (loginUser == null) {
                return 0;
            }
            int total = 0;
            String prefix = loginUser + "|";
            for (Map.Entry<String, Integer> e : unread.entrySet()) {
                if (e.getKey().startsWith(prefix)) {
                    total += e.getValue();
                }
            }
            return total;
        }
    }

    private void notifyUnreadTotal() {
        int total = unreadTotal();
        for (V2TIMConversationListener l : conversationListeners) {
            l.onTotalUnreadMessageCountChanged(total);
        }
    }

    /** Friend requests: every request is accepted at once and makes a two-way friendship. */
    public static class FriendshipManager {

        private FriendshipManager() {
        }

        public void addFriend(V2TIMFriendAddApplication application,
                              V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
            V2TIMManager m = INSTANCE;
            String friend = application.getUserID();
            V2TIMFriendOperationResult result;
            synchronized (m.lock) {
                if (m.loginUser == null) {
                    result = null;
                } else if (friend == null || friend.isEmpty()) {
                    result = new V2TIMFriendOperationResult(friend, ERR_INVALID_PARAMETERS, "userID is empty");
                } else if (!m.friendships.add(m.loginUser + "|" + friend)) {
                    result = new V2TIMFriendOperationResult(friend, ERR_ALREADY_FRIENDS, "already friends");
                } else {
                    m.friendships.add(friend + "|" + m.loginUser);
                    result = new V2TIMFriendOperationResult(friend, 0, "OK");
                }
            }
            if (result == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(result);
            }
        }
    }

    /** Offline push: there is no push server, so entering foreground or background just succeeds. */
    public static class OfflinePushManager {

        private OfflinePushManager() {
        }

        public void doForeground(V2TIMCallback callback) {
            callback.onSuccess();
        }

        public void doBackground(int unreadCount, V2TIMCallback callback) {
            callback.onSuccess();
        }
    }

    /** One-to-one messages between users of this process. */
    public static class MessageManager {

        private MessageManager() {
        }

        public V2TIMMessage createTextMessage(String text) {
            return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null);
        }

        public V2TIMMessage createCustomMessage(String data) {
            return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, data);
        }

        /**
         * Sends message from the logged-in user to receiver and stores it. The receiver's unread
         * count with the sender goes up; receivers see it when they log in. When the receiver is the
         * logged-in user, the message listeners and the unread total listeners hear of it at once.
         */
        public void sendMessage(V2TIMMessage message, String receiver,
                                V2TIMValueCallback<V2TIMMessage> callback) {
            V2TIMManager m = INSTANCE;
            int error = 0;
            boolean toLoginUser = false;
            synchronized (m.lock) {
                if (m.loginUser == null) {
                    error = ERR_NOT_LOGGED_IN;
                } else if (receiver == null || receiver.isEmpty() || message.msgID != null) {
                    error = ERR_INVALID_PARAMETERS;
                } else {
                    m.store(message, m.loginUser, receiver);
                    toLoginUser = receiver.equals(m.loginUser);
                }
            }
            if (error != 0) {
                callback.onError(error, error == ERR_NOT_LOGGED_IN
                        ? "not logged in" : "no receiver, or message already sent");
                return;
            }
            callback.onSuccess(message);
            if (toLoginUser) {
                m.deliver(message);
            }
        }

        /**
         * The last count messages between the logged-in user and userID, oldest first (all of them
         * when count is 0 or less).
         */
        public void getC2CHistoryMessageList(String userID, int count,
                                             V2TIMValueCallback<List<V2TIMMessage>> callback) {
            V2TIMManager m = INSTANCE;
            List<V2TIMMessage> result;
            synchronized (m.lock) {
                if (m.loginUser == null) {
                    result = null;
                } else {
                    List<V2TIMMessage> list = m.messages.get(pairKey(m.loginUser, userID));
                    if (list == null) {
                        list = Collections.emptyList();
                    }
                    // The stub keeps the newest count messages in oldest-first order. The SDK's
                    // history call lists newest first and pages with a lastMsg argument, which
                    // this stub does not take.
                    int from = count > 0 ? Math.max(0, list.size() - count) : 0;
                    result = new ArrayList<>(list.subList(from, list.size()));
                }
            }
            if (result == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            } else {
                callback.onSuccess(result);
            }
        }

        /** Marks the logged-in user's conversation with userID as read. */
        public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
            V2TIMManager m = INSTANCE;
            boolean loggedIn;
            boolean changed = false;
            synchronized (m.lock) {
                loggedIn = m.loginUser != null;
                if (loggedIn) {
                    changed = m.unread.remove(m.loginUser + "|" + userID) != null;
                }
            }
            if (!loggedIn) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            callback.onSuccess();
            if (changed) {
                m.notifyUnreadTotal();
            }
        }

        public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            if (!INSTANCE.msgListeners.contains(listener)) {
                INSTANCE.msgListeners.add(listener);
            }
        }

        public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            INSTANCE.msgListeners.remove(listener);
        }
    }

    /** The logged-in user's conversations. */
    public static class ConversationManager {

        private ConversationManager() {
        }

        /** Every conversation of the logged-in user that holds a message, latest first. */
        public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
            V2TIMManager m = INSTANCE;
            List<V2TIMConversation> result = new ArrayList<>();
            synchronized (m.lock) {
                if (m.loginUser == null) {
                    result = null;
                } else {
                    for (List<V2TIMMessage> list : m.messages.values()) {
                        V2TIMMessage last = list.get(list.size() - 1);
                        String peer;
                        if (m.loginUser.equals(last.sender)) {
                            peer = last.receiver;
                        } else if (m.loginUser.equals(last.receiver)) {
                            peer = last.sender;
                        } else {
                            continue;
                        }
                        Integer count = m.unread.get(m.loginUser + "|" + peer);
                        result.add(new V2TIMConversation(peer, m.nicknames.get(peer), count == null ? 0 : count, last));
                    }
                }
            }
            if (result == null) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            Collections.sort(result, (a, b) -> Long.compare(
                    Long.parseLong(b.getLastMessage().getMsgID()), Long.parseLong(a.getLastMessage().getMsgID())));
            callback.onSuccess(result);
        }

        /** The logged-in user's unread messages over all conversations (0 when nobody is logged in). */
        public int getTotalUnreadMessageCount() {
            return INSTANCE.unreadTotal();
        }

        public void addConversationListener(V2TIMConversationListener listener) {
            if (!INSTANCE.conversationListeners.contains(listener)) {
                INSTANCE.conversationListeners.add(listener);
            }
        }

        public void removeConversationListener(V2TIMConversationListener listener) {
            INSTANCE.conversationListeners.remove(listener);
        }
    }
}
