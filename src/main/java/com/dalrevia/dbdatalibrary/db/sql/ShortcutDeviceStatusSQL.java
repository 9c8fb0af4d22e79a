/*
 * Names the shortcut device status table; newTable creates it, and V2 drops and recreates it,
 * discarding stored rows.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class ShortcutDeviceStatusSQL {
    public static final String TABLE = "shortcut_device_status";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    public static void V2(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
