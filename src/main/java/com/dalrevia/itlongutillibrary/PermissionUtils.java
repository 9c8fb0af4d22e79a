/*
 * Wraps the support library's runtime permission check and request.
 */
package com.dalrevia.itlongutillibrary;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限检查与申请
 */
public class PermissionUtils {
    public static boolean checkPermission(Context context, String permission) {
        // True only when the permission is granted right now; a denied permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void applyPermissions(Activity activity, String[] permissions, int requestCode) {
        // Returns at once; the outcome arrives later in the activity's onRequestPermissionsResult
        // with the same requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
