/*
 * Creates and migrates the local SQLite database "jar.db" at schema version 22 through
 * SQLiteOpenHelper. A fresh install runs onCreate, which builds every table directly through the
 * per-table SQL helpers. An existing database at a lower version runs onUpgrade, which replays
 * per-version steps in ascending order. A schema change therefore goes both into onCreate and into
 * a new case with a raised DB_CACHE_VERSION.
 */
package com.dalrevia.dbdatalibrary.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrevia.dbdatalibrary.db.sql.BannerSQL;
import com.dalrevia.dbdatalibrary.db.sql.BluetoothOutboundSQL;
import com.dalrevia.dbdatalibrary.db.sql.DoorSQL;
import com.dalrevia.dbdatalibrary.db.sql.FloorSQL;
import com.dalrevia.dbdatalibrary.db.sql.GroupSQL;
import com.dalrevia.dbdatalibrary.db.sql.LiftStateSQL;
import com.dalrevia.dbdatalibrary.db.sql.ProjectSQL;
import com.dalrevia.dbdatalibrary.db.sql.QRCodeSQL;
import com.dalrevia.dbdatalibrary.db.sql.RoomSQL;
import com.dalrevia.dbdatalibrary.db.sql.ShortcutDeviceStatusSQL;
import com.dalrevia.dbdatalibrary.db.sql.SkinSQL;
import com.dalrevia.dbdatalibrary.db.sql.UserSQL;
import com.dalrevia.itlongutillibrary.UiUtils;

/**
 * 数据库更新操作
 *
 */

public class DBOpenHelper extends SQLiteOpenHelper {

    /**
     * 数据库本地版本号
     */
    public static final int DB_CACHE_VERSION = 22;
    /**
     * 数据库名称
     */
    private static final String DB_CACHE_NAME = "jar.db";


    /**
     * Takes its Context from UiUtils.getContext rather than a parameter; the null cursor factory
     * selects the default cursor.
     */
    public DBOpenHelper() {
        super(UiUtils.getContext(), DB_CACHE_NAME, null, DB_CACHE_VERSION);
    }


    /**
     * SQLiteOpenHelper calls this only when the database has no schema yet. It builds the current
     * layout at once and no onUpgrade step follows, so these calls must yield the same tables that
     * the upgrade chain ends with.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        /*创建表*/
        UserSQL.newTable(db);       //新建用户信息存储表
        ProjectSQL.newTable(db);    //新建用户工程知识库存储表
        DoorSQL.newTable(db);       //新建门禁设备存储表
        FloorSQL.newTable(db);      //新建楼层信息存储表
        BannerSQL.newTable(db);     //新建广告存储表
        LiftStateSQL.newTable(db);  //新建电梯呼叫状态存储表
        /*新增长按按钮交互功能*/
        ShortcutDeviceStatusSQL.newTable(db);
        /*新增自定义皮肤表*/
        SkinSQL.newTable(db);
        /*新增我的二维码表*/
        QRCodeSQL.newTable(db);
        /*新增房间表*/
        RoomSQL.newTable(db);
        /*新增群组(分机)数据表*/
        GroupSQL.newTable(db);
        /*新增蓝牙出入记录表*/
        BluetoothOutboundSQL.newTable(db);

    }


    /**
     * SQLiteOpenHelper calls this when the stored version is below DB_CACHE_VERSION, for example
     * with oldVersion 20 and newVersion 22.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        Log.i("yangx","---> DB onUpgrade oldVersion:"+oldVersion+"  newVersion:"+newVersion);
        // Runs from oldVersion through newVersion inclusive: going from 20 to 22 runs cases 20, 21
        // and 22 in that order.
        for (int i = oldVersion; i <= newVersion; i++) {
            // Each case holds the changes that version introduced. Because the steps run in
            // ascending order, a later case can rely on tables that earlier cases built or
            // altered.
            switch (i) {
                /*用于处理数据库升到V2版本数据*/
                case 2:
                    DoorSQL.v2(db);
                    //新建长按图标存储表，用于实现长按图标交互效果
                    ShortcutDeviceStatusSQL.newTable(db);
                    break;

                case 3:
                    FloorSQL.v3(db);
                    break;

                case 4:
                    // These tables are also created in onCreate; a database at version 3 or lower
                    // first receives them at this step.
                    UserSQL.newTable(db);
                    ProjectSQL.newTable(db);
                    BannerSQL.newTable(db);
                    LiftStateSQL.newTable(db);
                    /*新增自定义皮肤表*/
                    SkinSQL.newTable(db);
                    break;

                case 5:
                    ProjectSQL.v5(db);
                    break;

                case 6:
                    ProjectSQL.v6(db);
                    /*新增我的二维码表*/
                    QRCodeSQL.newTable(db);
                    /*新增房间表*/
                    RoomSQL.newTable(db);
                    break;

                case 7:
                    ProjectSQL.v7(db);
                    FloorSQL.v7(db);
                    break;

                case 8:
                    /*新增群组(分机)数据表*/
                    GroupSQL.newTable(db);
                    /*新增蓝牙出入记录表*/
                    BluetoothOutboundSQL.newTable(db);
                    /*修改用户表*/
                    UserSQL.v2(db);
                    /*修改楼层表*/
                    FloorSQL.v8(db);
                    /*修改工程表*/
                    ProjectSQL.v8(db);
                    break;

                case 9:
                    /*修改APP管理设备表和工程表*/
                    ShortcutDeviceStatusSQL.V2(db);
                    ProjectSQL.v9(db);
                    break;

                case 10:
                    QRCodeSQL.v10(db);
                    break;

                case 11:
                    UserSQL.v11(db);
                    break;

                case 12:
                    ProjectSQL.v12(db);
                    break;

                case 13:
                    UserSQL.v13(db);
                    ProjectSQL.v13(db);
                    break;

                case 14:
                    ProjectSQL.v14(db);
                    break;

                case 15:
                    ProjectSQL.v15(db);
                    break;

                case 16:
                    UserSQL.v16(db);
                    break;

                case 17:
                    UserSQL.v17(db);
                    FloorSQL.v9(db);
                    break;

                // Helper suffixes count each table's own steps, not the database version: version
                // 18 runs ProjectSQL.v16, and version 17 runs FloorSQL.v9.
                case 18:
                    ProjectSQL.v16(db);
                    break;

                case 19:
                    ProjectSQL.v17(db);
                    break;

                case 20:
                    FloorSQL.v10(db);
                    break;

                // Runs the same DoorSQL.v2 step as case 2, so an upgrade starting at version 2 or
                // lower calls it twice.
                case 21:
                    /*修改门禁表变量*/
                    DoorSQL.v2(db);
                    /*修改蓝牙记录表变量*/
                    BluetoothOutboundSQL.v2(db);
                    break;

                case 22:
                    /*修改用户表变量*/
                    UserSQL.v22(db);
                    break;

                // Versions with no case, such as 0 and 1, do nothing, so an upgrade from 1 to 22
                // starts real work at case 2.
                default:
                    break;
            }
        }

    }
}
