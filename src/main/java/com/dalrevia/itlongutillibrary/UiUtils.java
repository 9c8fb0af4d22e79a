/*
 * Static helpers that all read the context saved by init. Every method other than init
 * dereferences it, so init must run first, as App.onCreate does.
 */
package com.dalrevia.itlongutillibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 界面工具类：持有应用 Context，取资源并换算尺寸
 */
public class UiUtils {
    private static Context mContext;

    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getString(int resId) {
        return mContext.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    public static int dp2px(int dp) {
        // Adds 0.5 before truncating to round: 3 dp at density 1.5 gives 4.5, plus 0.5 makes 5.0,
        // so 5 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        // Uses scaledDensity, which follows the user's font size setting, with the same rounding
        // as dp2px.
        return (int) (sp * mContext.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
