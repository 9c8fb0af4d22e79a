/*
 * Names the room table and creates it with the shared key and json layout.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class RoomSQL {
    public static final String TABLE = "room";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }
}
