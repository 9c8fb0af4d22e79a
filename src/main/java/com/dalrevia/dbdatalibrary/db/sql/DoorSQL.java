/*
 * Names the door table; newTable creates it, and v2 rebuilds it empty, discarding the saved device
 * lists.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class DoorSQL {
    public static final String TABLE = "door";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    public static void v2(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
