/*
 * Stand-in for the location SDK's permission checks, on the application context.
 */
package cn.jiguang.commons.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils2 {
    public static boolean hasPermission(String permission) {
        Context ctx = AppContext.getContext();
        return ctx != null && ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
