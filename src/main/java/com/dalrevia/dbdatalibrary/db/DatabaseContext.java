/*
 * Context wrapper that places database files under "jar/data" on external storage when that
 * storage is mounted. It falls back to the base context's database path when storage is not
 * mounted or the file can't be created. Both openOrCreateDatabase overrides resolve the path
 * through getDatabasePath and ignore the mode, factory and error handler they are given.
 */
package com.dalrevia.dbdatalibrary.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DatabaseContext extends ContextWrapper {

    public DatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        boolean isSDCard = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
        if (!isSDCard) {
            return super.getDatabasePath(name);
        }
        String dbDir = Environment.getExternalStorageDirectory().getAbsolutePath();   //获取SD卡路径
        dbDir += "/jar/data";       //数据库所在目录
        String dbPath = dbDir + "/" + name;     //数据库路径
        // 判断目录是否存在，不存在则创建该目录
        File dirFile = new File(dbDir);

        // The mkdirs result is not checked; if the directory is missing, createNewFile throws and
        // isFileCreateSuccess stays false.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // 数据库文件是否创建成功
        boolean isFileCreateSuccess = false;
        // 判断文件是否存在，不存在则创建该文件
        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            try {
                // Creates an empty file, which SQLite opens as a new database.
                isFileCreateSuccess = dbFile.createNewFile();// 创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            isFileCreateSuccess = true;
        }
        // 返回数据库文件对象
        Log.e("SD卡管理：", "SD卡不存在，请加载SD卡" + dbPath + ";" + isFileCreateSuccess);
        // If the file neither existed nor could be created, returns the internal app path, so the
        // database lands in app storage instead.
        if (isFileCreateSuccess) {
            return dbFile;
        } else {
            return super.getDatabasePath(name);
        }
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // A null factory means the default cursor factory is used whatever the caller passed.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
