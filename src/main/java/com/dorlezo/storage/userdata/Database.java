/*
 * Thin wrapper over an open SQLiteDatabase. Each method passes its arguments straight to the
 * matching SQLiteDatabase call, with no grouping or having clause. getSQLiteDatabase exposes the
 * raw handle for transactions and raw SQL.
 */
package com.dorlezo.storage.userdata;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The open user-data database: the table-level reads and writes that DataDao and UserDataStorage
 * run on it.
 */
public class Database {

    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getSQLiteDatabase() {
        return db;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    /**
     * No selection is passed, so the query reads every row of the table, cut only by the builder's
     * limit.
     */
    public Cursor query(SqlQuery query) {
        return db.query(query.table, query.columns, null, null, null, null, query.orderBy,
                query.limit);
    }

    /**
     * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
     */
    public long insert(String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    /**
     * Unlike insert, a failed insert throws an SQLException here instead of returning -1.
     */
    public long insertItem(String table, ContentValues values) {
        return db.insertOrThrow(table, null, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }
}
