// Stand-in for the vivo push SDK's PushClient (not served by the registry; the push service is not
// on this host): initialize does nothing.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }
}
