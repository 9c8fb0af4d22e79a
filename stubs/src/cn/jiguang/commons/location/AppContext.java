/*
 * Stand-in for the location SDK's holder of the application context; the app hands it over at
 * start.
 */
package cn.jiguang.commons.location;

import android.content.Context;

public final class AppContext {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
