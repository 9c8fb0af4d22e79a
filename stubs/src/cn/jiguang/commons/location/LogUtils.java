/*
 * Stand-in for the location SDK's log helper: writes to the Android log.
 */
package cn.jiguang.commons.location;

import android.util.Log;

public final class LogUtils {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
