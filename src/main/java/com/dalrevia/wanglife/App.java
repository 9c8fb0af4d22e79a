/*
 * Application start-up: stores the application context in static holders for the UI helpers and
 * the location code, then installs a ConfigPath adapter that keeps the server address in
 * preferences. Until an address is saved, the adapter answers with the address ConfigPath gave
 * before the adapter was added.
 */
package com.dalrevia.wanglife;

import android.app.Application;
import android.content.Context;

import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.itlongutillibrary.UiUtils;
import com.dalrevia.networklibrary.config.ConfigPath;

import cn.jiguang.commons.location.AppContext;

public class App extends Application {
    /**
     * 服务器地址的设置项，未设置时用 ConfigPath 的内置地址
     */
    public static final String BASE_URL = "base_url";
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        UiUtils.init(this);
        AppContext.init(this);
        // Captured before the adapter is installed, and used as the default whenever no address
        // has been saved.
        final String builtInUrl = ConfigPath.getBaseUrl();
        ConfigPath.INSTANCE.addAdapter(new ConfigPath.Adapter() {
            @Override
            public String getBaseUrl() {
                // The cast holds because the String default selects the string accessor in
                // SPUtils.get.
                return (String) SPUtils.get(mContext, BASE_URL, builtInUrl);
            }

            @Override
            public void setBaseUrl(String baseUrl) {
                // The value is stored as text; a null baseUrl is stored as the word null.
                SPUtils.put(mContext, BASE_URL, baseUrl);
            }
        });
    }
}
