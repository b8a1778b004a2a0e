/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (not served by the registry): the
 * permission names the app asks for, as the real android.permission.* strings.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";
    /** All-files access: a special permission on Android 11+, granted on a settings page. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
