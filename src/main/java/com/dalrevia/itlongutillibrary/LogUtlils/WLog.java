/*
 * Sends debug, info and error messages to the platform log, all under one fixed tag.
 */
package com.dalrevia.itlongutillibrary.LogUtlils;

import android.util.Log;

/**
 * 统一日志输出
 */
public class WLog {
    private static final String TAG = "WLog";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
