/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.utils.TUIKitUtils (TUIKit is not served by the
 * registry): version comparison.
 */
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitUtils {

    /**
     * Compares dotted versions part by part as numbers ("5.1.62" vs "5.0.1"); a missing or
     * non-numeric part counts as 0. Returns a negative number, 0 or a positive number as
     * version1 is lower than, equal to or higher than version2.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Long.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        try {
            return Long.parseLong(parts[i].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
