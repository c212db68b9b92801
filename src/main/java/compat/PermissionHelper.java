package compat;

import android.app.Activity;

/** The runtime-permission calls, over the framework's own. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
