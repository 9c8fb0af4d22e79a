/*
 * Holds the common key column name "_id" for database tables.
 */
package com.dalrevia.dbdatalibrary.db;

/**
 * description：公共的数据库字段key
 *
 */
public interface dbKey {
    String id = "_id";
}
