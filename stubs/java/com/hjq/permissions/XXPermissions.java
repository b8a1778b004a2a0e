/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (not served by the registry):
 * asks Android for the named permissions through the activity's ActivityResultRegistry (so the
 * answer comes back through the activity's own onRequestPermissionsResult / onActivityResult) and
 * reports the granted and denied ones to an OnPermissionCallback. MANAGE_EXTERNAL_STORAGE is a
 * special permission from Android 11 on: it is asked for on its system settings page and read
 * with Environment.isExternalStorageManager(); before Android 11 it stands for read + write
 * external storage. Also isGrantedPermission and startPermissionActivity (the app's settings page).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * This only takes a ComponentActivity here, whereas XXPermissions.with also takes any Context.
     */
    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    /** The request runs on the fragment's activity. */
    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Asks for every named permission not yet held, then calls onGranted with the held ones (if
     * any) and onDenied with the rest (if any).
     */
    public void request(final OnPermissionCallback callback) {
        // The names are not checked here. An empty list ends with no callback at all, since both
        // lists in report stay empty. Names missing from the manifest still go to Android.
        // XXPermissions checks both of these in debug builds and throws.
        final List<String> requested = new ArrayList<>(permissions);
        List<String> runtime = new ArrayList<>();
        for (String permission : requested) {
            for (String name : runtimeNames(permission)) {
                if (!runtime.contains(name) && !isGranted(activity, name)) {
                    runtime.add(name);
                }
            }
        }
        if (runtime.isEmpty()) {
            askAllFilesAccess(requested, callback);
            return;
        }
        launch(new ActivityResultContracts.RequestMultiplePermissions(),
                runtime.toArray(new String[0]),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        askAllFilesAccess(requested, callback);
                    }
                });
    }

    public static boolean isGrantedPermission(Context context, String permission) {
        if (isAllFilesAccess(permission)) {
            return Environment.isExternalStorageManager();
        }
        for (String name : runtimeNames(permission)) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the system page where the user grants the given permissions by hand: the all-files
     * access page when only MANAGE_EXTERNAL_STORAGE is named (Android 11+), otherwise the app's
     * details page.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        boolean onlyAllFiles = permissions != null && !permissions.isEmpty();
        if (onlyAllFiles) {
            for (String permission : permissions) {
                onlyAllFiles &= isAllFilesAccess(permission);
            }
        }
        Intent intent = new Intent(onlyAllFiles
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            details.setFlags(intent.getFlags());
            context.startActivity(details);
        }
    }

    /** Second step: the all-files access page, when that permission is asked for and not held. */
    private void askAllFilesAccess(final List<String> requested, final OnPermissionCallback callback) {
        boolean needed = false;
        for (String permission : requested) {
            if (isAllFilesAccess(permission) && !isGrantedPermission(activity, permission)) {
                needed = true;
            }
        }
        if (!needed) {
            report(requested, callback);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        boolean launched = launch(new ActivityResultContracts.StartActivityForResult(), intent,
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        report(requested, callback);
                    }
                });
        if (!launched) {
            report(requested, callback);
        }
    }

    private void report(List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGrantedPermission(activity, permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            if (isAllFilesAccess(permission)) {
                // Only its settings page can grant it.
                never = true;
                continue;
            }
            for (String name : runtimeNames(permission)) {
                if (!isGranted(activity, name)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    never = true;
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Registers a one-shot launcher on the activity's registry and launches it. */
    private <I, O> boolean launch(ActivityResultContract<I, O> contract, I input,
                                  final ActivityResultCallback<O> then) {
        final List<ActivityResultLauncher<I>> holder = new ArrayList<>();
        ActivityResultLauncher<I> launcher = activity.getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(), contract,
                new ActivityResultCallback<O>() {
                    @Override
                    public void onActivityResult(O result) {
                        for (ActivityResultLauncher<I> registered : holder) {
                            registered.unregister();
                        }
                        then.onActivityResult(result);
                    }
                });
        holder.add(launcher);
        try {
            launcher.launch(input);
            return true;
        } catch (ActivityNotFoundException e) {
            launcher.unregister();
            return false;
        }
    }

    private static boolean isAllFilesAccess(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** The runtime permissions that stand for a name; none for a special permission. */
    private static List<String> runtimeNames(String permission) {
        List<String> names = new ArrayList<>();
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                names.add("android.permission.READ_EXTERNAL_STORAGE");
                names.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            names.add(permission);
        }
        return names;
    }

    private static boolean isGranted(Context context, String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }
}
