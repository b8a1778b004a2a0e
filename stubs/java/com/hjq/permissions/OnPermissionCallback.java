/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served by the
 * registry): what XXPermissions.request reports once Android has answered.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * Both methods must be implemented here, whereas in XXPermissions onDenied has an empty default
 * body.
 */
public interface OnPermissionCallback {

    /**
     * Called when at least one requested permission is held.
     *
     * @param permissions the granted ones
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called when at least one requested permission is not held (after onGranted, if some were).
     *
     * @param permissions the denied ones
     * @param never       true when asking again shows no prompt, so only the settings page helps
     */
    void onDenied(List<String> permissions, boolean never);
}
