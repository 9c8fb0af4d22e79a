/*
 * Names the banner cache table and creates it with the shared key and json layout.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class BannerSQL {
    public static final String TABLE = "banner";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }
}
