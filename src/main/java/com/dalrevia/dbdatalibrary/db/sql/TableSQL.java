/*
 * Defines the layout shared by every cache table: an autoincrement id column, a UNIQUE text key
 * and a json text column.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

import com.dalrevia.dbdatalibrary.db.dbKey;

/**
 * 缓存表的公共结构：按 key（用户、项目等的 id）存一条 json；升级时重建表
 */
public class TableSQL {
    public static final String KEY = "key";
    public static final String JSON = "json";

    static void create(SQLiteDatabase db, String table) {
        // IF NOT EXISTS makes a repeated call a no-op; the UNIQUE key is what lets JsonStore's
        // replace on conflict keep one row per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + dbKey.id + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY + " TEXT UNIQUE, " + JSON + " TEXT)");
    }

    static void rebuild(SQLiteDatabase db, String table) {
        // Dropping first loses all rows; create then restores the empty layout.
        db.execSQL("DROP TABLE IF EXISTS " + table);
        create(db, table);
    }
}
