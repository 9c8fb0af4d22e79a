/*
 * Stores one JSON document per key in any cache table and reads it back into a requested type. The
 * database helper is created lazily, inside a synchronized method, on first access, and every read
 * or write asks it for a writable database. Writes rely on the UNIQUE key column that TableSQL
 * creates.
 */
package com.dalrevia.dbdatalibrary.db.DeviceDbManager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.dalrevia.dbdatalibrary.db.DBOpenHelper;
import com.dalrevia.dbdatalibrary.db.sql.TableSQL;

/**
 * 各管理类共用的读写：在 DBOpenHelper 打开的库中按 key 存取一条 json
 */
class JsonStore {
    private static DBOpenHelper helper;
    private static final Gson GSON = new Gson();

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new DBOpenHelper();
        }
        return helper.getWritableDatabase();
    }

    static <T> T get(String table, String key, Class<T> type) {
        // try-with-resources closes the cursor even if Gson throws; only the first matching row is
        // parsed.
        try (Cursor cursor = db().query(table, new String[]{TableSQL.JSON}, TableSQL.KEY + "=?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? GSON.fromJson(cursor.getString(0), type) : null;
        }
    }

    static void put(String table, String key, Object value) {
        ContentValues values = new ContentValues();
        values.put(TableSQL.KEY, key);
        values.put(TableSQL.JSON, GSON.toJson(value));
        // CONFLICT_REPLACE removes any row with the same key before inserting, so each key keeps a
        // single row.
        db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
