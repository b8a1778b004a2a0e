/*
 * Lazily created singleton whose one method checks whether an app is installed by asking
 * PackageManager for its package info.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统相关工具，例如判断高德地图（com.autonavi.minimap）等应用是否已安装。
 */
public class SystemUtils {

    private static SystemUtils instance;

    private SystemUtils() {
    }

    public static synchronized SystemUtils getInstance() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    /**
     * 指定包名的应用是否已安装
     */
    public boolean appIsInstalled(Context context, String packageName) {
        try {
            // Flags 0 request only basic info; success alone means the package exists.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
