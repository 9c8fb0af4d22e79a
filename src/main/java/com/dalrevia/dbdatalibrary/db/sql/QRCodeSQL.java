/*
 * Names the QR code table; newTable creates it, and v10 rebuilds it empty, discarding stored rows.
 */
package com.dalrevia.dbdatalibrary.db.sql;

import android.database.sqlite.SQLiteDatabase;

public class QRCodeSQL {
    public static final String TABLE = "qr_code";

    public static void newTable(SQLiteDatabase db) {
        TableSQL.create(db, TABLE);
    }

    public static void v10(SQLiteDatabase db) {
        TableSQL.rebuild(db, TABLE);
    }
}
