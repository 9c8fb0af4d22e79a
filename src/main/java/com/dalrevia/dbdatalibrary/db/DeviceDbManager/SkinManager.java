/*
 * Saves and reads each project's skin record as one JSON row per project id in the skin table.
 */
package com.dalrevia.dbdatalibrary.db.DeviceDbManager;

import com.dalrevia.dbdatalibrary.bean.SkinInfoBean;
import com.dalrevia.dbdatalibrary.db.sql.SkinSQL;

/**
 * 各项目的皮肤信息，存于皮肤表
 */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the whole stored record, or null if nothing has been saved for that project.
     */
    public SkinInfoBean getSkinInfoVersionTime(String projectId) {
        return JsonStore.get(SkinSQL.TABLE, projectId, SkinInfoBean.class);
    }

    public void putSkinInfo(SkinInfoBean bean) {
        // Saving again for the same projectId overwrites the earlier record.
        JsonStore.put(SkinSQL.TABLE, bean.projectId, bean);
    }
}
