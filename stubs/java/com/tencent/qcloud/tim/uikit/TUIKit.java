/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.TUIKit (TUIKit is not served by the registry):
 * the entry the app calls to set up, log in to the in-process IM (V2TIMManager) and hear of new
 * messages. Callbacks run at once on the calling thread.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    private static TUIKitConfigs configs = new TUIKitConfigs();
    private static final List<IMEventListener> imEventListeners = new CopyOnWriteArrayList<>();

    static {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                for (IMEventListener l : imEventListeners) {
                    l.onNewMessage(msg);
                }
            }
        });
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    /**
     * context and sdkAppID are ignored and only configs is kept, whereas TUIKit's init starts the
     * IM SDK with the app id.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        TUIKit.configs = configs;
    }

    /** Logs userID in to the in-process IM; onSuccess gets null. */
    public static void login(String userID, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !imEventListeners.contains(listener)) {
            imEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        imEventListeners.remove(listener);
    }
}
