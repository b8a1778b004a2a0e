/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.IMEventListener (TUIKit is not served by
 * the registry): registered with TUIKit.addIMEventListener, told of each message that arrives for
 * the logged-in user.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {

    /**
     * Only new messages reach it here; TUIKit's IMEventListener also has hooks such as
     * onForceOffline and onUserSigExpired.
     */
    public void onNewMessage(V2TIMMessage msg) {
    }
}
