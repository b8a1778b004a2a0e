/*
 * Tests the phone's maker by comparing fixed names, ignoring case, against both Build.BRAND and
 * Build.MANUFACTURER, so a phone matches when either field names the maker. The Google Play
 * services check looks up that package through the application instance.
 */
package com.taldario.weselife.tencentim.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.taldario.weselife.DDApplication;

/**
 * Tells which phone maker's offline push channel to register (DDApplication.initTencentIm), from
 * android.os.Build's brand and manufacturer.
 */
public class BrandUtil {

    /**
     * Returns true at the first name equal to either field; e.g. BRAND "Redmi" matches "redmi".
     * The names are the receivers of equalsIgnoreCase, so a null Build field simply gives false.
     */
    private static boolean isBrand(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi", "redmi");
    }

    /** Honor phones use Huawei's push and launcher too. */
    public static boolean isBrandHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    /**
     * True when Google Play services is installed, i.e. FCM can deliver offline pushes. False while
     * the application has not been created.
     */
    public static boolean isGoogleServiceSupport() {
        DDApplication app = DDApplication.instance;
        if (app == null) {
            return false;
        }
        try {
            // Only the lookup's outcome matters: finding the package means true, and
            // NameNotFoundException means false.
            app.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
