// Stand-in for the Meizu push SDK's PushManager (not served by the registry; the push service is
// not on this host): register does nothing.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
