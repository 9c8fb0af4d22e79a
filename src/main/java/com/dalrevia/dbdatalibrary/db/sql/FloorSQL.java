/*
 * Names the floor table. newTable creates it, and each version step from v3 to v10 drops and
 * recreates it empty, so any one of them run during an upgrade clears the stored floors.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class FloorSQL {
    public static final String TABLE = "floor";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    /**
     * All steps share one body, so running several in a row leaves the same empty table as running
     * one.
     */
    public static void v3(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v7(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v8(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v9(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v10(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
