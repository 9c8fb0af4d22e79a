/*
 * Names the table holding the saved user record. newTable creates it; each version step from v2 to
 * v22 drops and recreates it, so after such an upgrade the saved user is gone and getUserInfoBean
 * returns an empty bean with no token and no current project id.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class UserSQL {
    public static final String TABLE = "user_info";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    public static void v2(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v11(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v13(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v16(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v17(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }

    public static void v22(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
