// Stand-in for the OPPO (Heytap) push SDK's HeytapPushManager (not served by the registry; the
// push service is not on this host): init does nothing, isSupportPush answers false.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush() {
        // This is always false here, whereas the SDK answers true on phones that carry its push
        // service.
        return false;
    }
}
