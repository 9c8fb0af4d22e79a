/*
 * Reads the home-screen door and lift lists from the door table, keyed by the current project id
 * taken from the saved user record.
 */
package com.dalrevia.dbdatalibrary.db.DeviceDbManager;

import com.dalrevia.dbdatalibrary.bean.HomeDeviceListsBean;
import com.dalrevia.dbdatalibrary.db.sql.DoorSQL;

/**
 * 当前项目首页的设备列表，存于门禁设备表
 */
public class DeviceDBManager {
    private static final DeviceDBManager INSTANCE = new DeviceDBManager();

    public static DeviceDBManager getInstance() {
        return INSTANCE;
    }

    public HomeDeviceListsBean getHomeDeviceListsBean() {
        // Returns null when no row is stored under the current project id.
        return JsonStore.get(DoorSQL.TABLE, UserInfoManager.getInstance().getCurrentProjectId(), HomeDeviceListsBean.class);
    }
}
