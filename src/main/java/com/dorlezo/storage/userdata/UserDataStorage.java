package com.dorlezo.storage.userdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;

/**
 * The user's item database of the older classes: one SQLite table per item type, each made with
 * the DDL that the type gives. Reached through getInstance() once the session has its context.
 */
public class UserDataStorage {

    private static final String DATABASE_NAME = "userdata.db";
    private static final int DATABASE_VERSION = 1;

    private static UserDataStorage instance;

    private final Database database;

    private UserDataStorage(Context context) {
        database = new Database(new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String ddl : UserDataTables.CREATE_STATEMENTS) {
                    db.execSQL(ddl);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase());
    }

    public static synchronized UserDataStorage getInstance() {
        if (instance == null) {
            instance = new UserDataStorage(CurrentSession.getContext());
        }
        return instance;
    }

    public Database getDatabase() {
        return database;
    }

    /**
     * All columns of the table's rows that match; a query that fails is thrown as a DorlezoException.
     */
    public Cursor getCursorForTable(Context context, String tableName, String whereClause, String[] whereArgs) throws DorlezoException {
        try {
            return database.query(tableName, null, whereClause, whereArgs, null);
        } catch (SQLException e) {
            throw new DorlezoException(e.getMessage(), e);
        }
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, orderBy);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }
}
