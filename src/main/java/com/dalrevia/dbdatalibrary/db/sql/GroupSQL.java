/*
 * Names the group table and creates it with the shared key and json layout.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class GroupSQL {
    public static final String TABLE = "group_info";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }
}
