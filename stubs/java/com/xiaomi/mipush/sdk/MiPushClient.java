// Stand-in for the Xiaomi push SDK's MiPushClient (not served by the registry; the push service is
// not on this host): registerPush does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
