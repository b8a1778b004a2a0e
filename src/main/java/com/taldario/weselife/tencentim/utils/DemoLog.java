/*
 * Forwards info and error lines to android.util.Log; e.g. tag "ChatListActivity" is logged as
 * "IM-ChatListActivity".
 */
package com.taldario.weselife.tencentim.utils;

import android.util.Log;

/**
 * Log wrapper for the IM and push code: writes to android.util.Log with every tag prefixed, so the
 * IM lines can be filtered out of logcat together.
 */
public class DemoLog {

    private static final String PREFIX = "IM-";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
