/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessage (the served SDK is native
 * Android code that does not load on the JVM): one one-to-one message of the in-process IM, either
 * text or custom data (e.g. a Gson-serialized CustomHelloMessage). Made by
 * V2TIMManager.getMessageManager().createTextMessage / createCustomMessage; sender, receiver, id
 * and time are filled in when it is sent.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final String text;
    private final String customData;
    String msgID;
    String sender;
    String receiver;
    /** Seconds since the epoch, set when sent. */
    long timestamp;

    V2TIMMessage(int elemType, String text, String customData) {
        this.elemType = elemType;
        this.text = text;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    /** The text of a text message, null for a custom one. */
    public String getText() {
        return text;
    }

    /** The data of a custom message, null for a text one. */
    public String getCustomData() {
        return customData;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** True when the user logged in now sent this message. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }
}
