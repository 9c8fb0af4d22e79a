/*
 * Names the lift state table and creates it with the shared key and json layout.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class LiftStateSQL {
    public static final String TABLE = "lift_state";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }
}
