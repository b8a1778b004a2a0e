// Stand-in for Huawei HMS Push's HmsMessaging (not served by the registry; HMS is not on this
// host): turnOnPush answers a failed task saying so.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new Exception("HMS push is not available on this host"));
    }
}
