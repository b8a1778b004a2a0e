/*
 * Reads and writes app settings through one private SharedPreferences file obtained from the
 * application context. Each getter supplies a fixed default for missing keys.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写工具。应用的设置与登录用户都放在同一个文件里，例如
 * SP_USER（登录用户的 JSON，退出登录时存为空串）、IS_FIRST_IN（已同意隐私协议）、
 * IS_REFUSE_PERMISSION、location_x / location_y。
 */
public class SharepreferUtil {

    private static final String SP_NAME = "weselife_config";

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context means any Context, including an Activity, can be passed
        // in.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存字符串
     */
    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once, so a following getString sees the value, while the disk
        // write happens in the background.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 读取字符串，没有保存过时返回空串
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * 保存布尔值
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 读取布尔值，没有保存过时返回 false
     */
    public static boolean getBoolean(Context context, String key) {
        // A key never saved reads false, the same as an explicit false.
        return getPreferences(context).getBoolean(key, false);
    }
}
