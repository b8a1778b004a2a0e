/*
 * Sets the number on the app icon's badge by calling the Huawei launcher's content provider with
 * the package name, the launch activity's class and the count. It acts only on phones BrandUtil
 * reports as Huawei or Honor, and returns quietly when there is no context or no launchable
 * activity.
 */
package com.taldario.weselife.tencentim.thirdpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taldario.weselife.tencentim.utils.BrandUtil;
import com.taldario.weselife.tencentim.utils.DemoLog;

/**
 * Huawei side of the IM's offline push. In the real app this is the HMS push service; here it only
 * holds what the screens call: updateBadge, which puts the unread count on the launcher icon
 * through the Huawei launcher's badge provider. Elsewhere than on a Huawei (or Honor) phone it does
 * nothing.
 */
public class HUAWEIHmsMessageService {

    private static final String TAG = HUAWEIHmsMessageService.class.getSimpleName();
    private static final Uri BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    /**
     * Shows number on the app's launcher icon (0 clears it). A launcher that refuses the call is
     * only logged.
     */
    public static void updateBadge(Context context, int number) {
        if (context == null || !BrandUtil.isBrandHuawei()) {
            return;
        }
        String packageName = context.getPackageName();
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launcher needs the exact launch activity class; an app without a launch intent gets
        // no badge.
        ComponentName launcher = launchIntent == null ? null : launchIntent.getComponent();
        if (launcher == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("package", packageName);
        extra.putString("class", launcher.getClassName());
        // Negative counts are clamped to 0, which clears the badge; e.g. -3 becomes 0.
        extra.putInt("badgenumber", Math.max(number, 0));
        try {
            context.getContentResolver().call(BADGE_URI, "change_badge", null, extra);
        } catch (Exception e) {
            DemoLog.e(TAG, "updateBadge failed: " + e.getMessage());
        }
    }
}
