// Stand-in for the Tencent QQ SDK's Tencent (not served by the registry; QQ sign-in and sharing
// can't be had here): login reports through the listener's onError that nobody signed in, and
// shareToQQ / shareToQzone report through onError that nothing was shared.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Starts no sign-in: the listener always gets onError and the call returns -1, whereas the QQ
     * SDK's login opens QQ authorization.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ sign-in is not available on this host", null));
        }
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ sharing is not available on this host", null));
        }
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "Qzone sharing is not available on this host", null));
        }
    }
}
