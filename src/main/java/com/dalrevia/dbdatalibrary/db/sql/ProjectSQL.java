/*
 * Names the table where UserInfoManager keeps the current project. newTable creates it; each vN
 * step drops and recreates it, so an upgrade across any of those versions discards the saved
 * project and getProjectBean returns null until it is saved again.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class ProjectSQL {
    public static final String TABLE = "project_info";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    /**
     * Every step has the same body, so whether one or several run in sequence the result is one
     * empty table, and their order among themselves does not matter.
     */
    public static void v5(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v6(SQLiteDatabase db) {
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

    public static void v12(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v13(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v14(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v15(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v16(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v17(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
