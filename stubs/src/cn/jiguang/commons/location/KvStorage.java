/*
 * Stand-in for the location SDK's key-value store, kept in the app's shared preferences.
 */
package cn.jiguang.commons.location;

import android.content.SharedPreferences;

public final class KvStorage {
    public static final KvStorage INSTANCE = new KvStorage();

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("jg_location", 0);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
