/*
 * Robolectric tests of the local database layer: the tables DBOpenHelper creates, the current
 * project UserInfoManager stores, and the module rights ConfigManager grants. UiUtils gets the
 * test application before each test.
 */
package com.dalrevia.dbdatalibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.manager.ConfigManager;
import com.dalrevia.itlongutillibrary.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBOpenHelperTest {
    @Before
    public void setUp() {
        UiUtils.init(RuntimeEnvironment.getApplication());
    }

    private static int tables(SQLiteDatabase db) {
        // count(*) always yields exactly one row, so moveToFirst succeeds. The two bookkeeping
        // tables are excluded so only the helper's own tables are counted, and try-with-resources
        // closes the cursor.
        try (Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence')", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void createsEveryTableAndUpgradeKeepsThem() {
        SQLiteDatabase db = new DBOpenHelper().getWritableDatabase();
        assertEquals(12, tables(db));
        // Upgrading from version 1 to DB_CACHE_VERSION must leave the same 12 tables, none lost
        // and none added.
        new DBOpenHelper().onUpgrade(db, 1, DBOpenHelper.DB_CACHE_VERSION);
        assertEquals(12, tables(db));
    }

    @Test
    public void userInfoManagerKeepsTheCurrentProjectInTheDatabase() {
        UserInfoBean bean = new UserInfoBean();
        UserInfoManager.getInstance().saveUserInfoBean(bean);
        // A user saved without a project id reads back as the empty string, not null; the
        // Companion accessor sees the same stored value.
        assertEquals("", UserInfoManager.getInstance().getCurrentProjectId());
        bean.currentProjectId = "42";
        UserInfoManager.getInstance().saveUserInfoBean(bean);
        assertEquals("42", UserInfoManager.Companion.getInstance().getCurrentProjectId());
    }

    @Test
    public void configModulesGrantOnlyTheSavedOnesOnceSaved() {
        // Before any save there is no module list and every module is allowed. After a save only
        // the listed modules are allowed, and saving an empty list denies all of them.
        assertTrue(ConfigManager.isConfigModuleNull());
        assertTrue(ConfigManager.hasAuth("door"));
        ConfigManager.saveConfigModule(new ArrayList<>(Arrays.asList("door", "lift")));
        assertTrue(ConfigManager.hasAuth("lift"));
        assertFalse(ConfigManager.hasAuth("park"));
        ConfigManager.saveConfigModule(new ArrayList<>());
        assertFalse(ConfigManager.hasAuth("door"));
    }
}
